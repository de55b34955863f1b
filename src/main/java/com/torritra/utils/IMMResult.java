/*
 * ResultReceiver that discards every result. With a null Handler, callbacks run on whichever
 * thread sends them.
 */
package com.torritra.utils;

import android.os.Bundle;
import android.os.ResultReceiver;

public class IMMResult extends ResultReceiver {
    public IMMResult() {
        super(null);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Results are ignored.
    }
}
