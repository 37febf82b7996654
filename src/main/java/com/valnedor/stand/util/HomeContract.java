/*
 * Groups callback interfaces for taking or picking a photo, for doing the same with a video, and
 * for a login sheet. The login callbacks cover code requests, password login, sign-up,
 * registration codes and password reset.
 */
package com.valnedor.stand.util;

public interface HomeContract {

    interface CameraView {
        void takePhoto();

        void selectPic();
    }

    interface CameraVideoView {
        void takeVideoPhoto();

        void selectVideo();
    }

    interface LoginBottomView {
        void SendCodeClick(String mobile);

        void finishPasswordClick(String mobile, String password);

        void finishInputConfirmClick(String mobile, String name, String password);

        void finishRegisterCodeClick(int type, String mobile, String registercode);

        void finishForgetPasswordClick(String mobile, String password);
    }
}
