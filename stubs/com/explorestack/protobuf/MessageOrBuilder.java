// Stand-in for the protobuf runtime's MessageOrBuilder (outside code).
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
