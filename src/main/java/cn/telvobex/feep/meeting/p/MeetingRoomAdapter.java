/*
 * Lists rooms with their name and a capacity line, and makes each row's button act on that room.
 * The type string given to the constructor is stored in cat_id and never changed, so every row
 * takes the same branch. The value "1001" opens TimeSelectionBoardActivity with the room's
 * details, and any other value relabels the button and sends an open-door request whose outcome is
 * shown as a toast. Rows are read from the list passed in at construction, whose size is also the
 * item count.
 */
package cn.telvobex.feep.meeting.p;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.LotOpenDoorRequest;
import cn.telvobex.android.protocol.entity.LotOpenDoorResponse;
import cn.telvobex.android.protocol.entity.MeetingServiceResponse;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.meeting7.ui.TimeSelectionBoardActivity;
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class MeetingRoomAdapter extends RecyclerView.Adapter<MeetingRoomAdapter.RoomViewHolder> {

    private List<MeetingServiceResponse.DataListBean> mDataList;
    private Context mContext;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    private View mView;
    private String cat_id;

    public MeetingRoomAdapter(Context context, List<MeetingServiceResponse.DataListBean> dataList, String type) {
        mContext = context;
        mDataList = dataList;
        cat_id = type;
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        holder.tvRoomName.setText(mDataList.get(position).getRooName());
        // An empty seat value gives the no-information text, while a value such as "12" gives the
        // capacity text ending in "12人".
        String man_number = TextUtils.equals("", mDataList.get(position).getSeats()) ? "可容纳人数：暂无该信息" :
                "可容纳人数：" + mDataList.get(position).getSeats() + "人";
        holder.tvManNumber.setText(man_number);
        if ("1001".equals(cat_id)) {// 会议室预订
            // Both listeners read mDataList at click time, using the position captured when the
            // row was bound.
            holder.btBooking.setOnClickListener(v -> {
                        // The room's id, name, type name and type are copied into a RoomInfo and
                        // passed under the "roomInfo" extra key.
                        RoomInfo roomInfo = new RoomInfo();
                        roomInfo.roomId = mDataList.get(position).getRoomId();
                        roomInfo.roomName = mDataList.get(position).getRooName();
                        roomInfo.typeName = mDataList.get(position).getTypeName();
                        roomInfo.typeS = mDataList.get(position).getType();
                        Intent intent = new Intent(mContext, TimeSelectionBoardActivity.class);
                        intent.putExtra("roomInfo", roomInfo);
                        mContext.startActivity(intent);
                    }
            );
        } else {
            // Only this branch sets the label; since cat_id is the same for all rows of one
            // adapter, rows never mix the two behaviours.
            holder.btBooking.setText("开门");
            holder.btBooking.setOnClickListener(view -> openDoor(mDataList.get(position).getRoomId()));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.activity_meeting_room_list_view, parent, false);
        return new RoomViewHolder(mView);
    }

    class RoomViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoomName;
        TextView tvManNumber;
        Button btBooking;

        public RoomViewHolder(View itemView) {
            super(itemView);
            tvRoomName = (TextView) itemView.findViewById(R.id.tv_room_name);
            tvManNumber = (TextView) itemView.findViewById(R.id.tv_man_number);
            btBooking = (Button) itemView.findViewById(R.id.bt_booking);
        }

    }


    /**
     * Sends an open-door request for the room. A result of "0" shows the success toast, and any
     * other result or a failed request shows the failure toast.
     */
    private void openDoor(String roomId) {
        LotOpenDoorRequest request = new LotOpenDoorRequest();
        request.setRequestType("openDoor");
        request.setRoomId(roomId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LotOpenDoorResponse>(this) {
            @Override
            public void onCompleted(LotOpenDoorResponse response) {
                String isSuccess = response.getResult();
                if ("0".equals(isSuccess)) {
                    FEToast.showMessage("开门成功!");
                } else {
                    FEToast.showMessage("开门失败!");
                }
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("开门失败!");
            }
        });
    }


}
