/*
 * Shows an adapter-backed popup anchored to a view, choosing a TabletPopup or PhonePopup delegate
 * by the smaller display dimension. getOrCreatePopup builds and configures that delegate once and
 * caches it in popup. showAt fetches it, optionally sets offsets and epicenter bounds, and shows
 * it. dismiss drops the cache and notifies onDismissListener, so the next showAt builds a new
 * delegate.
 */
package popup;

import viewutil.ClusterSpec;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class AnchoredPopup {
    public final PopupAdapter adapter;
    public View anchorView;
    public PopupCallback contentCallback;
    public final Context context;
    /**
     * Copied into the delegate only when it is created, but showAt rereads it on every call for
     * its right-edge adjustment.
     */
    public int gravity;
    public final boolean modal;
    public boolean overlapAnchor;
    public PopupWindow.OnDismissListener onDismissListener;
    public PopupDelegate popup;
    public final int styleAttr;
    public final TouchInterceptor touchInterceptor;

    public AnchoredPopup(Context context, PopupAdapter adapter, View anchorView, boolean modal, int styleAttr, int ignored) {
        this.context = context;
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.modal = modal;
        this.styleAttr = styleAttr;
        this.gravity = 8388611;
        this.touchInterceptor = new TouchInterceptor(this);
    }

    public final boolean isShowing() {
        PopupController popupController = this.popup;
        return popupController != null && popupController.isShowing();
    }

    public void dismiss() {
        // Clearing the field first means a listener that calls isShowing or showAt sees no cached
        // delegate.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean dismissOnOutside, boolean overlapAnchor) {
        PopupDelegate delegate = getOrCreatePopup();
        // The overlapAnchor parameter goes to setShowTitle; the overlapAnchor field is what
        // getOrCreatePopup passes to setOverlapAnchor.
        delegate.setShowTitle(overlapAnchor);
        if (dismissOnOutside) {
            int gravity = this.gravity;
            View anchorView = this.anchorView;
            WeakHashMap viewMap = ClusterSpec.viewMap;
            // Right-aligned gravity: position relative to the anchor's right edge
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == 5) {
                // e.g. x = 100 with a 300 px wide anchor gives an offset of -200.
                x -= this.anchorView.getWidth();
            }
            delegate.setHorizontalOffset(x);
            delegate.setVerticalOffset(y);
            // Half of 48 dp in pixels: at density 2.0 halfSize is 48, so x = 100, y = 200 give
            // epicenter bounds (52, 152, 148, 248).
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            delegate.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        delegate.show();
    }

    public final PopupDelegate getOrCreatePopup() {
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            DisplayHelper.getSize(defaultDisplay, point);
            // Large enough screens use the tablet variant
            PopupDelegate delegate = Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131099670) ? new TabletPopup(context, this.anchorView, this.styleAttr, this.modal) : new PhonePopup(this.context, this.adapter, this.anchorView, this.styleAttr, this.modal);
            // These values are copied only when the delegate is created, so this method does not
            // pass later field changes into an existing delegate.
            delegate.setAdapter(this.adapter);
            delegate.setTouchInterceptor(this.touchInterceptor);
            delegate.setAnchorView(this.anchorView);
            delegate.setCallback(this.contentCallback);
            delegate.setOverlapAnchor(this.overlapAnchor);
            delegate.setGravity(this.gravity);
            this.popup = delegate;
        }
        return this.popup;
    }
}
