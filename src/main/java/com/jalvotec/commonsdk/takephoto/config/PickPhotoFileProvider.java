package com.jalvotec.commonsdk.takephoto.config;

import androidx.core.content.FileProvider;

/**
 * 拍照选图使用的FileProvider
 *
 */
public class PickPhotoFileProvider extends FileProvider {
}
