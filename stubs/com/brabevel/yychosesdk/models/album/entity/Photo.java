// Stand-in for the maker's yychosesdk (not in this repo, not served): a picked picture.
package com.brabevel.yychosesdk.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
