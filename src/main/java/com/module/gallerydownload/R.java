package com.module.gallerydownload;

public final class R {
  private R() {
  }
}
