/*
 * Builds an Amazon S3 client and a TransferUtility from upload settings whose access key, secret
 * and region arrive encrypted. All three are decrypted once in the constructor with the AES key
 * and IV from Config. The client is created lazily on first use, and getTransferUtility wraps that
 * same client, so calling it also creates the client.
 */
package com.jalvotec.commonsdk.util.upload;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.jalvotec.commonsdk.Config;
import com.jalvotec.commonsdk.data.OSSData;
import com.jalvotec.commonsdk.util.AESUtils;

public class AwsUploadUtils {

  private String awsAccessKeyId;
  private String awsSecretKey;
  private String region;

  private AmazonS3Client mAmazonS3Client;
  private TransferUtility mTransferUtility;

  public AwsUploadUtils(OSSData ossData){
    // The decrypted strings are kept for the life of this object and handed to the SDK through the
    // anonymous AWSCredentials below.
    this.awsAccessKeyId = AESUtils.decrypt(ossData.getAccessKey(), Config.INSTANCE.getAesKey().getValue(),Config.INSTANCE.getAesIV().getValue());
    this.awsSecretKey = AESUtils.decrypt(ossData.getAccessSecret(), Config.INSTANCE.getAesKey().getValue(),Config.INSTANCE.getAesIV().getValue());
    this.region = AESUtils.decrypt(ossData.getEndpoint(), Config.INSTANCE.getAesKey().getValue(),Config.INSTANCE.getAesIV().getValue());
  }

  public AmazonS3Client getAmazonS3Client(){
    if (mAmazonS3Client == null){
      mAmazonS3Client = new AmazonS3Client(new AWSCredentials() {
        @Override
        public String getAWSAccessKeyId() {
          return awsAccessKeyId;
        }

        @Override
        public String getAWSSecretKey() {
          return awsSecretKey;
        }
      });
    }
    // The region is applied on every call, not only when the client is first built, so a reused
    // client is reset to the stored region each time.
    mAmazonS3Client.setRegion(Region.getRegion(Regions.fromName(region)));
    return mAmazonS3Client;
  }

  public TransferUtility getTransferUtility(Context context){
    // The utility is cached per instance, so a context passed on a later call is ignored.
    if (mTransferUtility == null){
      mTransferUtility = new TransferUtility(getAmazonS3Client(),context);
    }

    return mTransferUtility;
  }
}
