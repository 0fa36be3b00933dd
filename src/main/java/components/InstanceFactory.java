package components;

import com.google.firebase.messaging.q_2;

/** Makes one component from the component container (R1.f plays the same role). */
public interface InstanceFactory {
    Object createComponent(q_2 container);
}
