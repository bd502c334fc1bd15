package com.azhon.appupdate.listener;

/** App-update library (replacement): told which button of the update dialog was clicked. */
public interface OnButtonClickListener {
    /**
     * This stub has no UPDATE and CANCEL constants, unlike the library's interface.
     */
    void onButtonClick(int id);
}
