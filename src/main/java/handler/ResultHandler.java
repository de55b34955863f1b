package handler;

/**
 * What ViewStateConsumer's kind 2 hands a value to; written from that case, the only caller.
 */
public interface ResultHandler {
    void onResult(Object value);
}
