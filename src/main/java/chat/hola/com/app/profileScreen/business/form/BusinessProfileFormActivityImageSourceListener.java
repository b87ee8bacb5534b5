/*
 * Forwards image source choices from ImageSourcePicker to the form activity; onCamera and
 * onGallary both pass false.
 */
package chat.hola.com.app.profileScreen.business.form;

import chat.hola.com.app.Dialog.ImageSourcePicker;

class BusinessProfileFormActivityImageSourceListener implements ImageSourcePicker
        .OnSelectImageSource {
    /**
     * Must be assigned before any callback fires; this class never sets it.
     */
    BusinessProfileFormActivity activity;

    @Override
    public void onCamera() {
            activity.checkCameraPermissionImage(false);
    }

    @Override
    public void onGallary() {
            activity.checkReadImage(false);
    }

    @Override
    public void onCancel() {

    }
}
