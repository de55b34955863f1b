/*
 * Read-only view of a network request metric protobuf message, with presence checks for error,
 * duration and HTTP method and getters for client info, response info and the request itself.
 */
package metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NetworkRequestMetricOrBuilder extends MessageLiteOrBuilder {
    boolean hasError();
    boolean hasDuration();
    i_2 getClientInfo();

    boolean hasHttpMethod();

    NetworkRequestMetric getNetworkRequest();

    f_2 getResponseInfo();
}
