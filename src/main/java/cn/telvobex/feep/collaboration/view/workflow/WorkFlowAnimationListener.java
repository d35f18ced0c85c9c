/*
 * Finishes an animated drop in a WorkFlowView: when the animation ends it shows the target's view,
 * moves the dragged view to the target for real and marks the drag as finished.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import android.view.View;
import android.view.animation.Animation;

class WorkFlowAnimationListener implements Animation.AnimationListener {

    private final WorkFlowView workFlowView;

    WorkFlowAnimationListener(WorkFlowView workFlowView) {
        this.workFlowView = workFlowView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation transform is cleared first, then the view's real bounds are shifted by the
        // target-minus-start offset; for example left 100, start x 40 and target x 240 give a new
        // left of 300.
        workFlowView.dragView.clearAnimation();
        workFlowView.dragTarget.getView().setVisibility(View.VISIBLE);
        int l = workFlowView.dragView.getLeft() + workFlowView.targetLocation[0] - workFlowView.startLocation[0];
        int t = workFlowView.dragView.getTop() + workFlowView.targetLocation[1] - workFlowView.startLocation[1];
        workFlowView.dragView.layout(l, t, l + workFlowView.dragView.getWidth(), t + workFlowView.dragView.getHeight());
        workFlowView.setDragFinished(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
