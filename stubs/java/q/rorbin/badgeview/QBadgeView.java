// Stand-in for the BadgeView library's QBadgeView: a red number badge drawn over a target view.
// It is added to the overlay of the target's parent and follows the target's bounds. Written from
// the calls this tree makes.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private View mTargetView;
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private float mBadgePadding;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Keeps the badge on the target's bounds whenever the target is laid out again. */
    private final OnLayoutChangeListener mFollowTarget = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            layout(left, top, right, bottom);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * density);
        mBadgePadding = 5 * density;
        setVisibility(GONE);
    }

    /** Binding again to the same target keeps the badge where it is. */
    public Badge bindTarget(View targetView) {
        if (targetView == mTargetView) {
            return this;
        }
        if (mTargetView != null) {
            mTargetView.removeOnLayoutChangeListener(mFollowTarget);
            if (mTargetView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTargetView.getParent()).getOverlay().remove(this);
            }
        }
        mTargetView = targetView;
        // The library puts the target inside a new container that takes its place in the parent.
        // This stub leaves the tree unchanged and draws on the parent's overlay instead, so a
        // target without a ViewGroup parent gets no visible badge.
        if (targetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) targetView.getParent()).getOverlay().add(this);
        }
        layout(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());
        targetView.addOnLayoutChangeListener(mFollowTarget);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        // In the library a negative number shows as a plain dot, but here it is drawn as its
        // digits with the minus sign.
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    public Badge setBadgeTextSize(float size, boolean isDpValue) {
        mTextPaint.setTextSize(isDpValue ? size * getResources().getDisplayMetrics().density : size);
        invalidate();
        return this;
    }

    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mBadgePadding = isDpValue ? padding * getResources().getDisplayMetrics().density : padding;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + 2 * mBadgePadding;
        float width = Math.max(height, mTextPaint.measureText(text) + 2 * mBadgePadding);
        Rect bounds = new Rect();
        Gravity.apply(mBadgeGravity, (int) width, (int) height,
                new Rect(0, 0, getWidth(), getHeight()), bounds, getLayoutDirection());
        RectF badge = new RectF(bounds);
        canvas.drawRoundRect(badge, height / 2, height / 2, mBackgroundPaint);
        canvas.drawText(text, badge.centerX(), badge.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
