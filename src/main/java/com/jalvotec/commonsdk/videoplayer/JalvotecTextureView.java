/*
 * A TextureView that sizes itself to keep the video's aspect ratio within the layout constraints.
 * When the view is turned to 90 or 270 degrees, it measures against swapped specs. adaptVideoSize
 * and setRotation request a new layout only when their value changes, which leads to a fresh
 * onMeasure. Until a positive video size is known, it falls back to the default size.
 */
package com.jalvotec.commonsdk.videoplayer;

import android.content.Context;
import android.view.TextureView;

public class JalvotecTextureView extends TextureView {

  private int videoWidth;
  private int videoHeight;

  //自适应尺寸
  public void adaptVideoSize(int videoWidth, int videoHeight) {
    // Skipping unchanged sizes avoids a layout pass for every repeated report.
    if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;

        this.requestLayout();
    }

  }

  /**
   * 计算要测量View的宽高
   * */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float rotation = this.getRotation();
    // Swap the specs when the view is rotated sideways
    if (rotation == 90.0F || rotation == 270.0F) {
      int swap = heightMeasureSpec;
      heightMeasureSpec = widthMeasureSpec;
      widthMeasureSpec = swap;
    }

    // With no video size yet, getDefaultSize yields the spec size for AT_MOST or EXACTLY, and 0
    // for UNSPECIFIED.
    int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
    int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
    if (this.videoWidth > 0 && this.videoHeight > 0) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      width = MeasureSpec.getSize(widthMeasureSpec);
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      height = MeasureSpec.getSize(heightMeasureSpec);
      if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
        // Cross-multiplying compares aspect ratios without division. For a 1920x1080 video in an
        // exact 1000x1000 box, 1920000 > 1080000, so height becomes 1080*1000/1920 = 562.
        if (this.videoWidth * height < width * this.videoHeight) {
          width = this.videoWidth * height / this.videoHeight;
        } else if (this.videoWidth * height > width * this.videoHeight) {
          height = this.videoHeight * width / this.videoWidth;
        }
      } else if (widthMode == MeasureSpec.EXACTLY) {
        // With the width fixed, the height follows the ratio. If the AT_MOST height limit is
        // smaller, the width shrinks to fit that limit instead.
        int scaledHeight = width * this.videoHeight / this.videoWidth;
        if (heightMode == MeasureSpec.AT_MOST && scaledHeight > height) {
          width = this.videoWidth * height / this.videoHeight;
        } else {
          height = scaledHeight;
        }
      } else if (heightMode == MeasureSpec.EXACTLY) {
        // Mirror of the previous case, with the height fixed and the width derived from it.
        int scaledWidth = height * this.videoWidth / this.videoHeight;
        if (widthMode == MeasureSpec.AT_MOST && scaledWidth > width) {
          height = this.videoHeight * width / this.videoWidth;
        } else {
          width = scaledWidth;
        }
      } else {
        // When neither side is exact, the view starts from the video's own size. It scales down to
        // the height limit first, then to the width limit.
        int scaledWidth;
        if (heightMode == MeasureSpec.AT_MOST && this.videoHeight > height) {
          scaledWidth = height * this.videoWidth / this.videoHeight;
        } else {
          scaledWidth = this.videoWidth;
          height = this.videoHeight;
        }
        if (widthMode == MeasureSpec.AT_MOST && scaledWidth > width) {
          height = this.videoHeight * width / this.videoWidth;
        } else {
          width = scaledWidth;
        }
      }
    }

    this.setMeasuredDimension(width, height);
  }

  public JalvotecTextureView(Context context) {
    super(context);
  }

  @Override
  public void setRotation(float rotation) {
    // An unchanged rotation skips the re-layout, since the measured size cannot differ.
    if (rotation != this.getRotation()) {
      super.setRotation(rotation);
      this.requestLayout();
    }

  }
}
