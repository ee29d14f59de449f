// Stand-in for the maker's yypermissionlibrary (not in this repo, not served): the answer to a permission request.
package com.brabevel.yypermissionlibrary.SDK;

public interface OnPerListener {
    void result(boolean isGranted, String message);
}
