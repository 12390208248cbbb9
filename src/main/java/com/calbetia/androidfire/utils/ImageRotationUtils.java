/*
 * Two 300 ms ImageView animations that each spin the view from 0 to 180 degrees while sliding it
 * along X. One slides the view in from an offset, and the other slides it out and then hides it.
 */
package com.calbetia.androidfire.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

public class ImageRotationUtils {


    /**
     * 打开：右边的图片执行动画
     * 使imageview向左移动，并旋转180度
     *
     * @param view     要执行动画的view
     * @param distance X轴移动的距离，值大于0
     */
    public static void animalOpen(final ImageView view, final int distance) {
        //复合动画，旋转和移动一起进行
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts offset by distance and ends at the layout position, so for a positive distance
        // the view moves left.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", distance, 0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "rotation", 0, 180);
        animatorSet.play(animator1).with(animator2);
        animatorSet.setDuration(300).start();
    }

    /**
     * 关闭：右边的图片执行动画
     * 使imageview向右移动，并旋转180度
     *
     * @param view     要执行动画的view
     * @param distance X轴移动的距离，值大于0
     */
    public static void animalClose(final ImageView view, final int distance) {
        //复合动画
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", 0, distance);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "rotation", 0, 180);
        animatorSet.play(animator1).with(animator2);
        animatorSet.setDuration(300).start();
        //动画结束后还原位置，不显示
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero-duration animation snaps translationX back to 0 so the view rests at its
                // layout position while hidden, and GONE then removes it from layout.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", distance, 0);
                animator1.setDuration(0).start();
                view.setVisibility(View.GONE);
            }
        });
    }
}
