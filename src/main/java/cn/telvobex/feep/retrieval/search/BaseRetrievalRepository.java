package cn.telvobex.feep.retrieval.search;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.retrieval.bean.Retrieval;
import cn.telvobex.feep.retrieval.vo.RetrievalResults;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

/**
 * Base of the search repositories: runs a keyword search, builds the result rows and marks the
 * keyword in their texts.
 */
public abstract class BaseRetrievalRepository {

    protected final Context context = CoreZygote.getContext();
    /** The keyword of the search under way. */
    protected String searchKeyword;

    /** Stamped onto the results this repository builds. */
    public abstract int getRepositoryType();

    public abstract Retrieval createRetrieval();

    /** Searches the keyword and gives the results to the subscriber. */
    public abstract void search(Subscriber<? super RetrievalResults> subscriber, String keyword);

    /** The search as an Observable of one result. */
    public Observable<RetrievalResults> search(String keyword) {
        return Observable.unsafeCreate(subscriber -> search(subscriber, keyword));
    }

    /** The text with every occurrence of the keyword (ignoring case) coloured. */
    protected CharSequence highlightKeyword(String text, String keyword) {
        if (text == null) return "";
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) return spannable;
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        int color = ContextCompat.getColor(context, R.color.login_btn_defulit);
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The results of a failed search: no rows. */
    protected RetrievalResults failureResult() {
        return new RetrievalResults.Builder().setRepositoryType(getRepositoryType()).setFailed(true).build();
    }
}
