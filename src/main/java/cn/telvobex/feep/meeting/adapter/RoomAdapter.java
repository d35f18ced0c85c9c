package cn.telvobex.feep.meeting.adapter;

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
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.meeting.MeetingApplicationActivity;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * Meeting rooms with one button per row. For category "1001" the button opens the meeting
 * application for the room (roomId, roomName, typeName, type); otherwise it opens the room's door.
 */
public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
    private final List<MeetingServiceResponse.DataListBean> mDataList;
    private final Context mContext;
    private final String catId;

    public RoomAdapter(Context context, List<MeetingServiceResponse.DataListBean> dataList, String type) {
        mContext = context;
        mDataList = dataList;
        catId = type;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_meeting_room_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        MeetingServiceResponse.DataListBean room = mDataList.get(position);
        holder.tvRoomName.setText(room.getRooName());
        holder.tvManNumber.setText(TextUtils.isEmpty(room.getSeats()) ? "可容纳人数：暂无该信息" : "可容纳人数：" + room.getSeats() + "人");
        if ("1001".equals(catId)) {
            holder.btBooking.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MeetingApplicationActivity.class);
                intent.putExtra("roomId", room.getRoomId());
                intent.putExtra("roomName", room.getRooName());
                intent.putExtra("typeName", room.getTypeName());
                intent.putExtra("type", room.getType());
                mContext.startActivity(intent);
            });
        } else {
            holder.btBooking.setText("开门");
            holder.btBooking.setOnClickListener(v -> openDoor(room.getRoomId()));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    private void openDoor(String roomId) {
        LotOpenDoorRequest request = new LotOpenDoorRequest();
        request.setRequestType("openDoor");
        request.setRoomId(roomId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LotOpenDoorResponse>(this) {
            @Override
            public void onCompleted(LotOpenDoorResponse response) {
                FEToast.showMessage("0".equals(response.getResult()) ? "开门成功!" : "开门失败!");
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("开门失败!");
            }
        });
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoomName;
        TextView tvManNumber;
        Button btBooking;

        RoomViewHolder(View itemView) {
            super(itemView);
            tvRoomName = itemView.findViewById(R.id.tv_room_name);
            tvManNumber = itemView.findViewById(R.id.tv_man_number);
            btBooking = itemView.findViewById(R.id.bt_booking);
        }
    }
}
