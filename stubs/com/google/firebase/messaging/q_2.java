// Stand-in for Firebase's component container (outside code).
package com.google.firebase.messaging;

public class q_2 {
}
