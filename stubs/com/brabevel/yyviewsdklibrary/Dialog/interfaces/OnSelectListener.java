// Stand-in for the maker's yyviewsdklibrary (not in this repo, not served): the pick of a popup list.
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
