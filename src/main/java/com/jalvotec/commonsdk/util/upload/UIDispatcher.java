/*
 * Handler bound to the looper it is given. A message whose what is UI_MESSAGE carries a Runnable
 * in obj, which is run on that looper's thread. Other message types are ignored.
 */
package com.jalvotec.commonsdk.util.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIDispatcher extends Handler {
  public static final int UI_MESSAGE = 0x1;

  public UIDispatcher(Looper mainLooper) {
    super(mainLooper);
  }


  @Override
  public void handleMessage(Message msg) {
    int type = msg.what;
    switch (type){
      case UI_MESSAGE:
        // obj must be a Runnable, or this cast throws.
        Runnable uiRunnable = (Runnable) msg.obj;
        uiRunnable.run();
        break;
      default:
        String Cancelled = String.valueOf(type);
        break;
    }
  }
}
