/*
 * Detects Home and Recent Apps presses through the system close-dialogs broadcast. The constructor
 * builds an IntentFilter for that action. The inner CloseDialogReceiver reads the broadcast's
 * "reason" extra and forwards matching reasons to the callback field. Nothing is reported unless
 * the receiver is registered with that filter and callback is set.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher {

    public Context context;
    public IntentFilter filter;
    public CloseDialogReceiver receiver;
    public HomeKeyListener callback;

    public HomeKeyWatcher(Context context) {
        this.context = context;
        //创建过滤器，并指定action，使之用于接收Intent.ACTION_CLOSE_SYSTEM_DIALOGS这个广播
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public class CloseDialogReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //android.intent.action.CLOSE_SYSTEM_DIALOGS这个action是系统关闭dialog时候的广播
            if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
                // A broadcast without a reason is ignored, and so is any reason other than
                // "homekey" or "recentapps". Nothing is called while callback is null.
                String reason = intent.getStringExtra("reason");
                if(reason == null){
                    return;
                }
                if(callback!=null){
                    //短按home键，就会弹出系统的对话框，一般reason就home和recentapp.
                    if(reason.equals("homekey")){
                        callback.onHomeKeyPressed();
                    }else if(reason.equals("recentapps")){
                        callback.onRecentAppsPressed();
                    }
                }
            }
        }
    }
}
