// Stand-in for lzy ImagePicker's ImageItem (JCenter only, not served here): one picked image file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public long size;
}
