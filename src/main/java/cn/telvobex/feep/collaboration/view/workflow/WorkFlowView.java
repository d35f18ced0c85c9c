package cn.telvobex.feep.collaboration.view.workflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.collaboration.view.Avatar;
import cn.telvobex.feep.core.common.utils.PixelUtil;

/**
 * The workflow tree editor: WorkFlowLayoutHelper puts the nodes' avatars and connectors into
 * nodeContainer; the selector frames the selected node; delete/add buttons act on it.
 */
public class WorkFlowView extends RelativeLayout {

    static WorkFlowNode rootNode;
    static final List<WorkFlowNode> allNodes = new ArrayList<>();
    static WorkFlowNode selectedNode;
    /** 1: nodes taken from an existing flow keep their place. */
    static int flowMode;

    final RelativeLayout nodeContainer;
    final View selectorView;
    final View deleteButton;
    final View addButton;
    final RelativeLayout.LayoutParams addButtonParams;
    boolean lockExistedNodes;
    boolean deleteEnabled = true;

    View dragView;
    WorkFlowNode dragTarget;
    final int[] startLocation = new int[2];
    final int[] targetLocation = new int[2];
    private boolean dragFinished = true;

    public WorkFlowView(Context context) {
        this(context, null);
    }

    public WorkFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nodeContainer = new RelativeLayout(context);
        addView(nodeContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int size = PixelUtil.dipToPx(54);
        selectorView = new View(context);
        selectorView.setBackgroundColor(0x2210AA9A);
        selectorView.setLayoutParams(new LayoutParams(size, size));
        deleteButton = new ImageView(context);
        deleteButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        deleteButton.setVisibility(GONE);
        addButton = new ImageView(context);
        addButtonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addButton.setLayoutParams(addButtonParams);
    }

    /** Centres the selector on the node point (x, y). */
    void moveSelector(int x, int y) {
        LayoutParams lp = (LayoutParams) selectorView.getLayoutParams();
        lp.setMargins(x - lp.width / 2, y - lp.height / 2, 0, 0);
        selectorView.setLayoutParams(lp);
    }

    /** A click elsewhere than the delete button drops the delete offer. */
    void onAvatarClick(Avatar avatar) {
        deleteButton.setVisibility(GONE);
    }

    void setDragFinished(boolean dragFinished) {
        this.dragFinished = dragFinished;
    }
}
