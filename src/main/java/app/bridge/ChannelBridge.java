package app.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Token and Config declare no members; subscribe is the only method here that returns a Token.
 */
public interface ChannelBridge {

    /** Handle returned by {@link #subscribe}. */
    interface Token {}

    /** Passed to {@link #subscribe} together with the channel name. */
    interface Config {}

    class Record {
        public String text;
    }

    Token subscribe(String channel, Config config);

    Map<String, Object> snapshot(boolean includeAll);

    void enqueue(Record record);

    void put(String channel, String key, Object value);

    int count(String channel);

    List<Record> fetchRecords(String channel, String key);

    void notify(String channel, String key, Bundle payload);

    void send(String channel, String key, Bundle payload);
}
