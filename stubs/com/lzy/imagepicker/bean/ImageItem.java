// Stand-in for ImagePicker's ImageItem: a picked image, passed back as a Serializable extra.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
