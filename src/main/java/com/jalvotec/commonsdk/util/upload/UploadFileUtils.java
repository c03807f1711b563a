/*
 * Uploads one local file to an S3 bucket and reports the result to a listener on the main thread.
 * The file path is given directly or resolved from a Uri. For storage types other than "1",
 * uploadFile builds the AWS helpers from the encrypted settings and starts the transfer. Transfer
 * callbacks are re-posted through a main-looper dispatcher.
 */
package com.jalvotec.commonsdk.util.upload;

import android.net.Uri;
import android.os.Looper;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.blankj.utilcode.util.UriUtils;
import com.jalvotec.commonsdk.Config;
import com.jalvotec.commonsdk.Env;
import com.jalvotec.commonsdk.data.OSSData;
import com.jalvotec.commonsdk.util.AESUtils;

import java.io.File;

public class UploadFileUtils {
  private String uploadPath;
  private String filePath;
  private OSSData ossBean;
  private AwsUploadUtils mAwsUploadUtils;
  private TransferUtility mTransferUtility;
  private UIDispatcher uiDispatcher;

  public UploadFileUtils(String uploadPath, String filePath, OSSData ossBean) {
    this.uploadPath = uploadPath;
    this.ossBean = ossBean;
    uiDispatcher = new UIDispatcher(Looper.getMainLooper());
    this.filePath = filePath;
  }

  public UploadFileUtils(String uploadPath, Uri uri, OSSData ossBean) {
    this.uploadPath = uploadPath;
    this.ossBean = ossBean;
    uiDispatcher = new UIDispatcher(Looper.getMainLooper());
    // The Uri is resolved to an absolute path once, here, so the file must be reachable at
    // construction.
    this.filePath = (UriUtils.uri2File(uri)).getAbsolutePath();
  }

  public void uploadFile(OnUploadListener listener){
    // For type "1" nothing is uploaded and the listener is never called. A null type throws here.
    if (!ossBean.getOssType().equals("1"))
    {
      mAwsUploadUtils = new AwsUploadUtils(this.ossBean);
      mTransferUtility = mAwsUploadUtils.getTransferUtility(Env.INSTANCE.getApplication());
      upFileToAmz(listener);
    }

  }

  private void upFileToAmz(OnUploadListener listener) {
    File file = new File(filePath);
    // The bucket name is decrypted with the same key and IV as the credentials.
    String bucket = AESUtils.decrypt(ossBean.getBucket(), Config.INSTANCE.getAesKey().getValue(),Config.INSTANCE.getAesIV().getValue());
    TransferObserver uploadObserver =
            mTransferUtility.upload(bucket, uploadPath, file);
    uploadObserver.setTransferListener(new TransferListener() {

      @Override
      public void onStateChanged(int id, TransferState state) {
        // Only COMPLETED reaches the listener. Other states, such as cancellation, report nothing
        // from here.
        if (TransferState.COMPLETED == state) {
          uiDispatcher.post(new Runnable() {
            @Override
            public void run() {
              // The result URL joins the configured base URL and the key with "/": base B and key
              // a/b.jpg give B/a/b.jpg.
              listener.onSuccess(ossBean.getUrl()+"/"+uploadPath);
            }
          });
        }
      }

      @Override
      public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

      }

      @Override
      public void onError(int id, Exception ex) {
        // Errors are reported to the listener on the main thread with an empty message.
        uiDispatcher.post(new Runnable() {
          @Override
          public void run() {
            listener.onFailure("");
          }
        });
      }

    });
  }

  /**
   * Both callbacks are delivered through the main-looper dispatcher.
   */
  public interface OnUploadListener{
    void onSuccess(String url);
    void onFailure(String msg);
  }
}
