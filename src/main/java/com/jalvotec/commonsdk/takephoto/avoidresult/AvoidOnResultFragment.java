/*
 * Runs activities for a result through a retained fragment and routes each result to the callback
 * stored under its request code. startForResult picks an unused random code and records the
 * callback, and onActivityResult removes and invokes it.
 */
package com.jalvotec.commonsdk.takephoto.avoidresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AvoidOnResultFragment extends Fragment {

    //回调集合
    private Map<Integer, AvoidOnResult.Callback> mCallbacks = new HashMap<>();

    //产生不大于65535的唯一请求码
    private int generateRequestCode() {
        Random random=new Random();
        int requestCode;
        //循环找到不在集合中的key
        while (mCallbacks.containsKey(requestCode = random.nextInt(1 << 16))){};
        return requestCode;
    }

    //处理回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //根据请求码取得回调
        AvoidOnResult.Callback callback=mCallbacks.remove(requestCode);
        //回调不为空 执行回调
        if(callback!=null){
            callback.onActivityResult(resultCode,data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps mCallbacks across configuration changes, so pending callbacks
        // stay in place.
        setRetainInstance(true);
    }

    /**
     * 启动需要返回结果的activity
     * @param intent
     * @param callback
     */
    public void startForResult(Intent intent,AvoidOnResult.Callback callback){
        //生产唯一的请求码
        int requestCode=generateRequestCode();
        //将请求码和回调放入回调集合中
        mCallbacks.put(requestCode,callback);
        //开启有请求码的activity
        startActivityForResult(intent,requestCode);
    }

}
