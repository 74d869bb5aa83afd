/*
 * Content type codes numbered 0 to 11 without gaps, from _IMAGE_JPEG at 0 to _VIDEO_MP4 at 11.
 * _IMAGE_WEBP at 7 and _WEBP at 9 are distinct values.
 */
package com.teltavik.tars.idl.generated.novel;

import java.io.Serializable;

public final class EContentType implements Serializable {
  public static final int _AUDIO_MP3 = 8;
  public static final int _BINARY = 4;
  public static final int _FILE_ZIP = 2;
  public static final int _IMAGE_GIF = 10;
  public static final int _IMAGE_JPEG = 0;
  public static final int _IMAGE_PNG = 1;
  public static final int _IMAGE_WEBP = 7;
  public static final int _JSON = 3;
  public static final int _SVG = 6;
  public static final int _TTF = 5;
  public static final int _VIDEO_MP4 = 11;
  public static final int _WEBP = 9;
}
