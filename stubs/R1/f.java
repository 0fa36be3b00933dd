// Stand-in for the component library's factory (outside code); one role with components.InstanceFactory.
package R1;

import com.google.firebase.messaging.q_2;

public interface f extends components.InstanceFactory {
    Object k(q_2 container);

    @Override
    default Object createComponent(q_2 container) {
        return k(container);
    }
}
