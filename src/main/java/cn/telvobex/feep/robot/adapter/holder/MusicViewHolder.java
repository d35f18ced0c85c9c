/*
 * Drives a media card for a list of results. bind creates a MusicPlayer over the message's results
 * with this holder as its callback, wires the playlist adapter and controls, then starts playback.
 * The player reports back through showItem, onProgress and onPlaybackStop, which update the header
 * or content card, the seek bar and the play button. Playlist row taps arrive through onItemClick
 * and go to player.play. Each bind makes a new player and reset stops the current one, so a
 * recycled holder should be reset before it is bound again.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.adapter.PlayVoiceAdapter;
import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.media.MusicPlayer;
import cn.telvobex.feep.robot.util.LMediaPlayerUtil;

import java.util.List;

public class MusicViewHolder extends RobotViewHolder
        implements PlayVoiceAdapter.OnVoiceClickListener, MusicPlayer.MusicPlayerCallback {

    /**
     * Replaced on each bind that has a non-empty playlist and null until the first such bind; the
     * control listeners and callbacks assume bind has already created it.
     */
    private MusicPlayer player;
    private Context context;
    private LinearLayout headLayout, contentLayout;
    private ImageView contentIcon, playLast, playState, playNext;
    private TextView nameText, numsText, contentTitle, contentText, noteText, moreText, seekProgress;
    private SeekBar seekBar;
    private RecyclerView recyclerView;
    /**
     * Message type captured at bind; showItem uses it to choose between the header card and the
     * content card.
     */
    private String messageType;
    private PlayVoiceAdapter adapter;

    public MusicViewHolder(View view, Context context) {
        super(view);
        this.context = context;
        headLayout = view.findViewById(R.id.head_layout);
        nameText = view.findViewById(R.id.music_name);
        numsText = view.findViewById(R.id.music_nums);
        contentLayout = view.findViewById(R.id.conent_layout);
        contentIcon = view.findViewById(R.id.conent_icon);
        contentTitle = view.findViewById(R.id.content_title);
        contentText = view.findViewById(R.id.content_text);
        noteText = view.findViewById(R.id.tv_note);
        moreText = view.findViewById(R.id.tv_more);
        playLast = view.findViewById(R.id.play_last);
        playState = view.findViewById(R.id.play_state);
        playNext = view.findViewById(R.id.play_next);
        seekProgress = view.findViewById(R.id.seek_progress);
        seekBar = view.findViewById(R.id.seek_bar);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void bindPlaylist(List<RobotResultItem> playList) {
        // The adapter is created once per holder, and later binds only swap its data on the same
        // RecyclerView adapter.
        if (adapter == null) {
            adapter = new PlayVoiceAdapter(playList, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(playList);
        }

        // Tapping "more" lifts the line limit and hides itself, expanding a note that
        // setupCollapsibleNote clamped to two lines.
        moreText.setOnClickListener(v -> {
            noteText.setMaxLines(Integer.MAX_VALUE);
            moreText.setVisibility(View.GONE);
        });

        // The button starts on the stop image; togglePlay and onPlaybackStop change it later.
        playState.setImageResource(R.drawable.robot_play_voice_stop);
        // These lambdas read the player field when clicked, so after a rebind they act on the
        // newest player.
        playLast.setOnClickListener(v -> player.playPrevious());
        playState.setOnClickListener(v -> togglePlay());
        playNext.setOnClickListener(v -> player.playNext());
    }

    private void setupCollapsibleNote() {
        // When the player asks to keep the note state, the current expansion is left unchanged.
        if (player.shouldKeepNoteState()) return;
        // Lines are made unlimited first so the measured line count reflects the whole note, not
        // an earlier two-line clamp.
        noteText.setMaxLines(Integer.MAX_VALUE);
        moreText.setVisibility(View.GONE);
        // post runs after layout, when getLineCount is valid. A note of three or more lines is cut
        // to two with an ellipsis and the "more" link is shown.
        noteText.post(() -> {
            if (noteText.getLineCount() > 2) {
                noteText.setMaxLines(2);
                noteText.setEllipsize(TextUtils.TruncateAt.END);
                moreText.setVisibility(View.VISIBLE);
            } else {
                moreText.setVisibility(View.GONE);
            }
        });
    }

    private void togglePlay() {
        // Reads the pause state from the shared LMediaPlayerUtil instance, not from this holder.
        // Paused means resume and show the start image; otherwise pause and show the stop image.
        if (LMediaPlayerUtil.getInstance().getStatePause()) {
            player.setPlaying(true);
            playState.setImageResource(R.drawable.robot_play_voice_start);
        } else {
            player.setPlaying(false);
            playState.setImageResource(R.drawable.robot_play_voice_stop);
        }
    }

    public void bind() {
        messageType = item.type;
        final List<RobotResultItem> playList = this.item.results;
        // An empty or missing playlist returns before a player is made, leaving any earlier player
        // and its views untouched.
        if (CommonUtil.isEmptyList(playList)) {
            return;
        }
        // bindPlaylist runs before start so the adapter and controls already exist if the player
        // calls showItem, which uses the adapter.
        player = new MusicPlayer(this.item.results, this);
        bindPlaylist(playList);
        player.start();
    }

    @Override
    public void onProgress(int progress) {
        // progress is shown as a percentage; for example, 40 sets the bar to 40 and the label to
        // "40%".
        seekBar.setProgress(progress);
        seekProgress.setText(progress + "%");
    }

    @Override
    public void reset() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void showItem(RobotResultItem resultItem) {
        // Making the icon focusable in touch mode lets requestFocus succeed while the screen is in
        // touch mode.
        contentIcon.setFocusableInTouchMode(true);
        contentIcon.requestFocus();
        // A missing type or "joke" uses the compact header with a position counter; any other type
        // uses the content card.
        if (TextUtils.isEmpty(messageType) || TextUtils.equals(messageType, "joke")) {
            headLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            nameText.setText(resultItem.title);
            // For example, the third item of five shows "3/5".
            numsText.setText(player.getCurrentPosition() + "/" + player.getCount());
        } else {
            headLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            contentTitle.setText(resultItem.content);
            contentText.setText(resultItem.title);
            noteText.setText(resultItem.note);
            // The note text is set before setupCollapsibleNote so the deferred line count measures
            // this note.
            setupCollapsibleNote();
            // Each field is hidden when empty so blank rows take no space.
            contentTitle.setVisibility(TextUtils.isEmpty(resultItem.content) ? View.GONE : View.VISIBLE);
            contentText.setVisibility(TextUtils.isEmpty(resultItem.title) ? View.GONE : View.VISIBLE);
            noteText.setVisibility(TextUtils.isEmpty(resultItem.note) ? View.GONE : View.VISIBLE);
            GlideImageLoader.loadImageSafely(context, contentIcon, resultItem.imgUrl);
        }
        // getCurrentPosition is treated as 1-based here, as the counter shows it unchanged, so 1
        // is subtracted for the adapter's 0-based rows; item 3 highlights row 2.
        adapter.setSelectedPosition(player.getCurrentPosition() - 1);
    }

    @Override
    public void onPlaybackStop() {
        playState.setImageResource(R.drawable.robot_play_voice_stop);
    }

    @Override
    public void onItemClick(int index) {
        // index is the playlist row tapped in the adapter.
        player.play(index);
    }
}
