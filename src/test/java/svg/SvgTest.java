/*
 * Tests SVG parsing, rendering, drawable sizing, loading over HTTP with caching, the BooleanGate
 * latch and length conversion. SvgDocument parses a stream into a tree. SvgRenderer then draws
 * that tree onto a Canvas whose concat and drawLine calls are recorded, so the test can see where
 * a point lands. BooleanGate(mode) turns a stream into a PictureDrawable whose size depends on the
 * mode. SvgImageLoader fetches from a local HttpServer and reports through a b_2, whose a() marks
 * failure and whose b() stores the drawable. The await helper polls while draining the Robolectric
 * main looper, so callbacks posted to the main thread get to run.
 */
package svg;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import app.core.BooleanGate;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import k3.b_2;
import k3.d_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import svgloader.NoOpImageCall;
import svgloader.SvgDocument;
import svgloader.SvgImageLoader;

@RunWith(RobolectricTestRunner.class)
public class SvgTest {
    /**
     * Opening of an svg element in the SVG namespace; callers append attributes and close the tag.
     */
    static final String NS = "<svg xmlns='http://www.w3.org/2000/svg' ";

    static ByteArrayInputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes());
    }

    /**
     * With mode 3 a viewBox sets the intrinsic size, falling back to width and height when there
     * is none. With mode 0, width and height apply even when a viewBox is present.
     */
    static PictureDrawable draw(int mode, String s) {
        return new BooleanGate(mode).renderPictureDrawable(in(s));
    }

    @Test
    public void parsesAndRendersTree() throws Exception {
        SvgDocument d = SvgDocument.getFromInputStream(in("<?xml-stylesheet href='a.css'?>" + NS
                + "width='200' height='100' viewBox='0 0 20 10'><g transform='translate(5) scale(2)' stroke='#f00'>"
                + "<line x1='1' y1='2' x2='3' y2='4'/></g><text>hi<g/></text></svg>"));
        // The bounds come from the viewBox (0 0 20 10), so maxX is 20, while size() and the
        // picture use width and height, 200 by 100.
        assertEquals(20, d.root.bounds.maxX(), 0);
        assertEquals(1, d.root.children.size());
        assertEquals(200, d.size().width, 0);
        assertEquals(100, d.toPicture().getHeight());
        Matrix m = new Matrix();
        float[] p = new float[3];
        // This canvas folds each concat into m, then maps the first point of a line through it
        // into p and puts the stroke color in p[2].
        Canvas c = new Canvas() {
            @Override public void concat(Matrix x) { m.preConcat(x); }
            @Override public void drawLine(float x, float y, float x2, float y2, Paint paint) {
                p[0] = x; p[1] = y; m.mapPoints(p, 0, p, 0, 1); p[2] = paint.getColor();
            }
        };
        // An SVG transform list composes right to left, so scale(2) acts on the point before
        // translate(5): (1,2) becomes (2,4), then (7,4).
        new SvgRenderer(c, 96).render(d.root, 200, 100);
        // (1,2) in the group is (7,4) in the viewBox, scaled by 10 into the picture.
        assertArrayEquals(new float[] {70, 40, 0xFFFF0000}, p, 0.01f);
        assertEquals(6.94f, FontSizeTable.FONT_SIZES.get("xx-small").value, 0.01f);
    }

    @Test
    public void drawableSizing() {
        String s = NS + "width='200' height='100' viewBox='0 0 20 10'/>";
        assertEquals(20, draw(3, s).getIntrinsicWidth());
        assertEquals(100, draw(0, s).getIntrinsicHeight());
        assertEquals(40, draw(3, NS + "width='30' height='40'/>").getIntrinsicHeight());
        // Malformed XML (an unclosed g) and a bad length unit both give null, but a root element
        // that is not svg throws IllegalArgumentException.
        assertNull(draw(3, "<svg><g></svg>"));
        assertNull(draw(3, NS + "width='1q'/>"));
        assertThrows(IllegalArgumentException.class, () -> draw(3, "<g/>"));
    }

    @Test
    public void loaderFetchesCachesAndFails() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back from getAddress() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            hits.incrementAndGet();
            String path = x.getRequestURI().getPath();
            byte[] b = (path.equals("/bad.svg") ? "<g/>" : NS + "width='8' height='6'/>").getBytes();
            boolean ok = !path.equals("/missing");
            // /missing gets a 404 with length -1, which the JDK server treats as no body. /bad.svg
            // returns a document whose root is g.
            x.sendResponseHeaders(ok ? 200 : 404, ok ? b.length : -1);
            if (ok) x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort(), url = base + "/a.svg";
            SvgImageLoader loader = new SvgImageLoader();
            Object[] r = new Object[1];
            b_2 cb = new b_2() {
                public void a() { r[0] = "failed"; }
                public void b(PictureDrawable d) { r[0] = d; }
            };
            loader.loadImage(url, cb);
            assertEquals(8, ((PictureDrawable) await(r)).getIntrinsicWidth());
            r[0] = null;
            // A second load of the same url is served from cache: it returns a NoOpImageCall,
            // fills r[0] at once without awaiting, and leaves the hit count at 1.
            assertTrue(loader.loadImage(url, cb) instanceof NoOpImageCall);
            assertNotNull(r[0]);
            assertEquals(1, hits.get());
            r[0] = null;
            d_2 deferred = loader.loadImageBytes(base + "/missing", cb);
            assertEquals("failed", await(r));
            assertEquals(2, hits.get());
            // After a 100 ms pause, the hit count must still be 2, so cancel starts no further
            // request.
            deferred.cancel();
            Thread.sleep(100);
            assertEquals(2, hits.get());
            r[0] = null;
            // The fetch succeeds but the g root cannot be parsed, so the callback reports failure
            // instead of a drawable.
            loader.loadImage(base + "/bad.svg", cb);
            assertEquals("failed", await(r));
        } finally {
            server.stop(0);
        }
    }

    static Object await(Object[] r) throws InterruptedException {
        // Waits up to 500 rounds of 10 ms, about five seconds, and drains the main looper each
        // round. It returns null if nothing arrived.
        for (int i = 0; i < 500 && r[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return r[0];
    }

    @Test
    public void gateBlocksUntilOpen() throws Exception {
        // A new gate starts closed, so await blocks and the thread is still alive after 100 ms.
        BooleanGate g = new BooleanGate();
        Thread t = new Thread(() -> {
            try { g.await(); } catch (InterruptedException e) { }
        });
        t.start();
        t.join(100);
        assertTrue(t.isAlive());
        // While the gate is closed, isTouchExplorationEnabled leaves this static cache null; once
        // the gate is open, it stores FALSE. The final reset makes later tests see null again.
        BooleanGate.sTouchExplorationEnabled = null;
        assertFalse(g.isTouchExplorationEnabled(RuntimeEnvironment.getApplication()));
        assertNull(BooleanGate.sTouchExplorationEnabled);
        // open() returns true only when it changes the state, so a second call returns false.
        assertTrue(g.open());
        assertFalse(g.open());
        t.join(2000);
        assertFalse(t.isAlive());
        assertFalse(g.isTouchExplorationEnabled(RuntimeEnvironment.getApplication()));
        assertEquals(Boolean.FALSE, BooleanGate.sTouchExplorationEnabled);
        g.close();
        assertFalse(g.isOpen());
        BooleanGate.sTouchExplorationEnabled = null;
    }

    @Test
    public void lengthUnits() {
        SvgRenderer r = new SvgRenderer(null, 96);
        // The expected values follow from 96 dpi: units 4 to 8 each turn their value into exactly
        // 96, unit 2 multiplies by 16, unit 3 by 8, and unit 1 keeps 10.
        float[] v = {10, 2, 2, 1, 2.54f, 25.4f, 72, 6};
        float[] px = {10, 32, 16, 96, 96, 96, 96, 96};
        for (int u = 1; u <= 8; u++)
            assertEquals(new Length(v[u - 1], u).toString(), px[u - 1], new Length(v[u - 1], u).floatValueY(r), 0.01f);
        // Passing 96 dpi to floatValue directly gives the same 96 for 72 in unit 7.
        assertEquals(96, new Length(72, 7).floatValue(96), 0.01f);
    }

    @Test
    public void percentLengths() {
        SvgRenderer r = new SvgRenderer(null, 96);
        // Without a viewport, 50 percent on the x axis resolves to 50, as if measured against 100.
        // floatValue(r, 200) takes 50 percent of 200.
        Length half = new Length(50, 9), tenth = new Length(10, 9);
        assertEquals(50, half.floatValueX(r), 0);
        assertEquals(100, half.floatValue(r, 200), 0);
        r.state.viewPort = new SvgBounds(0, 0, 300, 400);
        assertEquals(150, half.floatValueX(r), 0.01f);
        assertEquals(200, half.floatValueY(r), 0.01f);
        // A percentage with no axis uses the viewport diagonal divided by √2: √(300² + 400²)/√2 =
        // 500/1.414 ≈ 353.55, and 10 percent of that is 35.355.
        assertEquals(35.355f, tenth.floatValue(r), 0.01f);
        // Once a viewBox is set it is used instead of the viewport: 50 percent of height 100 is
        // 50, and √(100² + 100²)/√2 = 100 makes 10 percent equal 10.
        r.state.viewBox = new SvgBounds(5, 5, 100, 100);
        assertEquals(50, half.floatValueY(r), 0.01f);
        assertEquals(10, tenth.floatValue(r), 0.01f);
    }
}
