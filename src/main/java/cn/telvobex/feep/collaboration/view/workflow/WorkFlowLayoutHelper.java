/*
 * Lays out a workflow tree as a horizontal diagram inside WorkFlowView's node container.
 * layoutNodes first gives every node an x from its depth and a y from leaf order through the
 * recursive assignNodePositions. It then rebuilds the container: the selector, delete and add
 * buttons, one Avatar per attached node with click and long-click handlers, and 1dp gray connector
 * lines made by drawConnector. The tree, node list and selected node are static fields of
 * WorkFlowView, and nextColumn is static state shared by every call.
 */
package cn.telvobex.feep.collaboration.view.workflow;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feep.collaboration.view.Avatar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

class WorkFlowLayoutHelper {

    /**
     * Sizes are converted from dp once, when the class loads; the worked numbers below assume 1 px
     * per dp.
     */
    private static final int nodeWidth = PixelUtil.dipToPx(54);
    private static final int nodeHeight = PixelUtil.dipToPx(60);
    private static final int marginTop = PixelUtil.dipToPx(10);
    private static final int marginLeft = PixelUtil.dipToPx(10);

    /**
     * Added to every node's x in assignNodePositions.
     */
    static int gap = PixelUtil.dipToPx(10);

    //用于给没有下级的节点分配y轴值
    private static int nextColumn = 0;

    static void layoutNodes(WorkFlowView workFlowView) {
        // nextColumn must be reset here, or leaf rows would continue from the previous layout and
        // the whole tree would shift down.
        nextColumn = 0;
        assignNodePositions(WorkFlowView.rootNode, 1);

        // removeAllViews also drops the selector, delete and add buttons, so they are re-added
        // before the avatars and connectors, which are drawn over them.
        workFlowView.nodeContainer.removeAllViews(); //先删除之前的View
        workFlowView.nodeContainer.addView(workFlowView.selectorView);
        workFlowView.nodeContainer.addView(workFlowView.deleteButton);
        workFlowView.nodeContainer.addView(workFlowView.addButton);
        // leftMargin is reset and then raised in the loop to the largest node x, so the add button
        // lines up with the rightmost node's x.
        workFlowView.addButtonParams.leftMargin = 0;

        for (final WorkFlowNode node : WorkFlowView.allNodes) {
            // A null node or null value aborts the whole layout with IllegalArgumentException; a
            // node with no parent that is not the root is skipped and gets no view.
            if (node == null || node.getValue() == null) {
                throw new IllegalArgumentException("参数有误");
            } else if (node.getParent() != null || node == WorkFlowView.rootNode) {
                //每个节点添加对应的View
                final Avatar avatar = new Avatar(workFlowView.getContext());
                avatar.setMinimumWidth(PixelUtil.dipToPx(53));
                avatar.reset();
                avatar.setAvatar(node.getType(), node.getValue(), node.getName(), node.getAvatarUrl());
                avatar.setName(node.getName());
                avatar.setGravity(Gravity.CENTER_HORIZONTAL);

                node.setAvatarView(avatar);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                //参数分别是左、上、右、下，设置为View的中间位置

                //头像向下偏移节点高度的20%
                int left = node.getX() - nodeWidth / 2;
                // Node coordinates are centres; with nodeWidth 54 and nodeHeight 60, a node at
                // (47, 40) gets a left margin of 20 and a top margin of 40 - 30 + 12 = 22.
                int top = (int) (node.getY() - nodeHeight / 2 + nodeHeight * 0.2);
                lp.setMargins(left, top, 0, 0);

                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Existing and locked nodes only react when lockExistedNodes is false;
                        // otherwise a toast is shown and the selection stays unchanged.
                        if ((node.getNodeType() == WorkFlowNode.NodeType.existed ||
                                node.getNodeType() == WorkFlowNode.NodeType.locked) && workFlowView.lockExistedNodes) {
                            FEToast.showMessage(workFlowView.getContext().getResources().getString(R.string.flow_nodeunmodify));
                            return;
                        }
                        // The selector moves only when the selection changes, but onAvatarClick
                        // runs on every accepted click.
                        if (node != WorkFlowView.selectedNode) {
                            WorkFlowView.selectedNode = node;
                            workFlowView.moveSelector(node.getX(), node.getY());
                        }
                        workFlowView.onAvatarClick(avatar);
                    }
                });

                avatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //已存在或锁定的节点不允许修改
                        if ((node.getNodeType() == WorkFlowNode.NodeType.existed || node.getNodeType() == WorkFlowNode.NodeType.locked) && workFlowView.lockExistedNodes) {
                            FEToast.showMessage(workFlowView.getContext().getResources().getString(R.string.flow_nodeunmodify));
                            return true;
                        }

                        // A long press never offers deletion for the current user's node, or for
                        // an existing node when flowMode is 1; every path returns true.
                        if ((node.getNodeType() == WorkFlowNode.NodeType.existed && WorkFlowView.flowMode == 1)
                                || node.getNodeType() == WorkFlowNode.NodeType.user) {
                            return true;
                        }

                        //不允许删除时直接返回
                        if (workFlowView.deleteEnabled == false) return true;

                        WorkFlowView.selectedNode = node;
                        workFlowView.moveSelector(WorkFlowView.selectedNode.getX(), WorkFlowView.selectedNode.getY());
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) workFlowView.deleteButton.getLayoutParams();
                        // nodeHeight / 3 * 2 uses integer division first, so 60 / 3 * 2 = 40; for
                        // a node at y 40 the delete button's top margin is 0, at the node's centre
                        // x.
                        int btnMarginTop = node.getY() - nodeHeight / 3 * 2;
                        lp.setMargins(node.getX(), btnMarginTop, 0, 0);
                        workFlowView.deleteButton.setLayoutParams(lp);
                        workFlowView.deleteButton.setVisibility(View.VISIBLE);
                        // bringToFront keeps the delete button above the avatars and connectors
                        // added after it.
                        workFlowView.deleteButton.bringToFront();

                        return true; //返回true，不会触发单击事件的回调
                    }
                });

                workFlowView.nodeContainer.addView(avatar, lp);

                //记录最右边节点的左边距
                if (node.getX() > workFlowView.addButtonParams.leftMargin) {
                    workFlowView.addButtonParams.leftMargin = node.getX();
                }

                //图标状态
                if (node.getStatus() == 1) {
                    avatar.setReaded(true);
                } else {
                    avatar.setReaded(false);
                }

                // Each child gets a horizontal line at its own y, from the midpoint between parent
                // and child x to the child's left edge.
                if (node.getParent() != null) {//不是根节点，有父节点
                    //水平
                    drawConnector(workFlowView, (node.getX() + node.getParent().getX()) / 2, node.getX() - nodeWidth / 2, node.getY(), node.getY());

                    // The vertical line at that midpoint is drawn once per parent, from the first
                    // child only, spanning from its y down to the last child's y; a single child
                    // needs none.
                    if (node == node.getParent().getChildren().get(0) && node.getParent().getChildren().size() > 1) {
                        //垂直
                        drawConnector(workFlowView, (node.getX() + node.getParent().getX()) / 2, (node.getX() + node.getParent().getX()) / 2, node.getY(),
                                node.getParent().getChildren().get(node.getParent().getChildren().size() - 1).getY());
                    }
                }
                // A parent gets one horizontal line from its right edge to the midpoint with its
                // first child; all children share one depth column, so that midpoint is the same
                // for every child's line.
                if (node.getChildren() != null && node.getChildren().size() != 0) {
                    //水平
                    drawConnector(workFlowView, node.getX() + nodeWidth / 2, (node.getX() + node.getChildren().get(0).getX()) / 2, node.getY(), node.getY());
                }
            }
        }
        // selectedNode must be non-null here, because the selector is moved to it after every
        // layout.
        workFlowView.moveSelector(WorkFlowView.selectedNode.getX(), WorkFlowView.selectedNode.getY());
    }

    /**
     * 为指定节点及其下级列表中的每个节点分配坐标位置
     * 父节点位于首尾下级节点y轴的中点处
     *
     * @param node  当前节点
     * @param model 节点层次
     */
    private static void assignNodePositions(WorkFlowNode node, int model) {
        // Leaves take the next row; the first leaf at depth 1 gets x 0 + 10 + 27 + 10 = 47 and y 0
        // + 10 + 30 = 40, and the second leaf gets y 75 + 40 = 115.
        if (node.getChildren().isEmpty()) {
            node.setX((int) ((model - 1) * 1.6 * nodeWidth + marginLeft
                    + nodeWidth / 2 + gap));

            node.setY((int) (nextColumn * nodeHeight * 1.25 + marginTop
                    + nodeHeight / 2));

            nextColumn++;
        } else {
            // Children are placed before their parent so the parent can take their y: children at
            // 40 and 115 put it at 77, and a depth-2 node's x is (int)(86.4 + 47) = 133.
            for (WorkFlowNode n : node.getChildren()) {
                assignNodePositions(n, model + 1);
            }

            node.setX((int) ((model - 1) * 1.6 * nodeWidth + marginLeft
                    + nodeWidth / 2 + gap));

            node.setY((node.getChildren().get(0).getY() + node.getChildren().get(node.getChildren().size() - 1).getY()) / 2);
        }
    }

    /**
     * x and stop are the line's top-left corner; x equal to start means a vertical line of height
     * y - stop, otherwise a horizontal line of width start - x, both 1dp thick.
     */
    private static void drawConnector(WorkFlowView workFlowView, int x, int start, int stop, int y) {
        RelativeLayout.LayoutParams lp;
        if (x == start) {
            lp = new RelativeLayout.LayoutParams(PixelUtil.dipToPx(1), y - stop);
        } else {
            lp = new RelativeLayout.LayoutParams(start - x, PixelUtil.dipToPx(1));
        }
        lp.setMargins(x, stop, 0, 0);
        ImageView imageView = new ImageView(workFlowView.getContext());
        imageView.setBackgroundColor(0xffc9c9c9);
        workFlowView.nodeContainer.addView(imageView, lp);
    }

}
