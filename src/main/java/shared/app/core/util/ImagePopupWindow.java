/*
 * Popup built from the popup_image layout. It takes focus, closes on outside touches, and its
 * views are reached by id through findView.
 */
package shared.app.core.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.valdania.b2b.R;

// 长按图片菜单：查看大图、保存、分享给微信好友、朋友圈、收藏（布局中的 itemCount 个按钮）
public class ImagePopupWindow extends PopupWindow {

    public ImagePopupWindow(Activity activity, int itemCount, int width, int height) {
        super(View.inflate(activity, R.layout.popup_image, null), width, height, true);
        // Older platform versions dismiss on outside touch only when a background is set; a
        // transparent one keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public View findView(int id) {
        return getContentView().findViewById(id);
    }
}
