// Stand-in for the layout library's error-collecting environment (outside code).
package M3;

import java.util.ArrayList;

public class a_2 implements l4.c_2 {
    /** The errors collected so far. */
    public final ArrayList<Exception> c = new ArrayList<>();
    /** Logger that collects each error and passes it on to the wrapped environment. */
    public final Object e_3;

    public a_2(l4.c_2 env) {
        e_3 = (B4.b_2) e -> {
            c.add(e);
            env.a().a(e);
        };
    }

    @Override
    public B4.b_2 a() {
        return (B4.b_2) e_3;
    }
}
