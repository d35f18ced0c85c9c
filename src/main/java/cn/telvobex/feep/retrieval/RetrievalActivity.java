/*
 * Runs one keyword search through RetrievalSearchRepository and lists the returned rows in one
 * RecyclerView backed by the rows list. A search click passes the trimmed text to search, which
 * cancels any earlier subscription so only the newest reply reaches show on the main thread. show
 * replaces rows, refreshes the adapter and sets the empty text. Tapping a row calls open, which
 * chooses a viewer by the row's subclass.
 */
package cn.telvobex.feep.retrieval;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.particular.ParticularIntentBuilder;
import cn.telvobex.feep.retrieval.bean.ApprovalRetrieval;
import cn.telvobex.feep.retrieval.bean.FileRetrieval;
import cn.telvobex.feep.retrieval.bean.MeetingRetrieval;
import cn.telvobex.feep.retrieval.bean.NewsRetrieval;
import cn.telvobex.feep.retrieval.bean.NoticeRetrieval;
import cn.telvobex.feep.retrieval.bean.Retrieval;
import cn.telvobex.feep.retrieval.bean.ScheduleRetrieval;
import cn.telvobex.feep.retrieval.search.RetrievalSearchRepository;
import cn.telvobex.feep.retrieval.vo.RetrievalResults;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Searches one keyword across approvals, files, schedules, plans, news, notices and meetings and
 * lists the hits by section; a hit opens its page.
 */
public class RetrievalActivity extends BaseActivity {

    private final RetrievalSearchRepository repository = new RetrievalSearchRepository();
    /**
     * The adapter's only data: section headers, footers and hits in display order; show is the
     * only method that changes it.
     */
    private final List<Retrieval> rows = new ArrayList<>();
    private EditText keywordView;
    private TextView emptyView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The search in flight, kept so that a new search or onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dr_activity_retrieval);
    }

    @Override
    public void bindView() {
        keywordView = (EditText) findViewById(R.id.etSearch);
        emptyView = (TextView) findViewById(R.id.tvEmpty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty subclass wraps the inflated row; views are
                // looked up again on each bind rather than cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dr_item_retrieval, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Retrieval row = rows.get(position);
                // The extra line shows only for hits (viewType 3); header and footer rows hide it,
                // and a null row shows empty text.
                TextView extra = holder.itemView.findViewById(R.id.tvExtra);
                ((TextView) holder.itemView.findViewById(R.id.tvContent)).setText(row == null ? "" : row.content);
                extra.setText(row == null ? null : row.extra);
                extra.setVisibility(row != null && row.viewType == 3 ? View.VISIBLE : View.GONE);
                // The listener is set on every bind, so a recycled view opens the row it now
                // shows; open ignores rows that are not hits.
                holder.itemView.setOnClickListener(v -> open(row));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindListener() {
        // Trimming makes a keyword of only spaces empty, so search drops it.
        findViewById(R.id.btnSearch).setOnClickListener(v -> search(keywordView.getText().toString().trim()));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.retrieval_title);
    }

    private void search(String keyword) {
        // An empty keyword leaves the current list as it is.
        if (keyword.isEmpty()) return;
        // Cancelling first keeps a slower earlier reply from overwriting the rows of a newer
        // search.
        if (subscription != null) subscription.unsubscribe();
        // observeOn moves delivery to the main thread because show touches the adapter and views.
        subscription = repository.search(keyword).observeOn(AndroidSchedulers.mainThread()).subscribe(this::show);
    }

    private void show(RetrievalResults results) {
        // Rows are replaced, not appended; a result built without rows, such as a failed one,
        // clears the list.
        rows.clear();
        rows.addAll(results.getRetrievals());
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // The text is set even while hidden: with no rows, a failed search shows retrieval_failed
        // and a search with no hits shows retrieval_empty.
        emptyView.setText(results.isFailed() ? R.string.retrieval_failed : R.string.retrieval_empty);
    }

    /** Opens the page of a hit; headers, footers and plans open nothing. */
    private void open(Retrieval row) {
        if (row == null || row.viewType != 3) return;
        // Files open their url through whatever app handles ACTION_VIEW, not through the
        // particular screen.
        if (row instanceof FileRetrieval) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((FileRetrieval) row).url)));
            return;
        }
        ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(this);
        // News and notices are chosen by request type (1 and 2); meetings, schedules and approvals
        // are chosen by particular type.
        if (row instanceof NewsRetrieval) {
            builder.setRequestType(1).setBusinessId(row.businessId);
        } else if (row instanceof NoticeRetrieval) {
            builder.setRequestType(2).setBusinessId(row.businessId);
        } else if (row instanceof MeetingRetrieval) {
            builder.setParticularType(ParticularIntentBuilder.TYPE_MEETING).setBusinessId(row.businessId);
        } else if (row instanceof ScheduleRetrieval) {
            // Schedules pass scheduleId, not businessId.
            builder.setParticularType(ParticularIntentBuilder.TYPE_SCHEDULE).setBusinessId(((ScheduleRetrieval) row).scheduleId);
        } else if (row instanceof ApprovalRetrieval) {
            builder.setParticularType(ParticularIntentBuilder.TYPE_COLLABORATION).setBusinessId(row.businessId);
        } else {
            return;
        }
        builder.build().start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here keeps a late reply from reaching show after the activity is
        // destroyed.
        if (subscription != null) subscription.unsubscribe();
    }
}
