// Stand-in for a library's executor wrapper (outside code): forwards to the wrapped executor.
package a0;

import java.util.concurrent.Executor;

public class q_2 implements Executor {
    public final Executor delegate;

    public q_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable r) {
        delegate.execute(r);
    }
}
