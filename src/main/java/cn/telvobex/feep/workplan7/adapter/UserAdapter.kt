/*
 * Shows a possibly null list of Contact entries as RecyclerView rows of avatar and name; each bind
 * prefixes the login server address to the contact's image path and passes the URL to
 * GlideImageLoader.
 */
package cn.telvobex.feep.workplan7.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.telvobex.feep.R
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.callback.model.Contact
import ui.image.GlideImageLoader

class UserAdapter(private val context: Context, private val users: List<Contact>?) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // The !! throws if users is null, but getItemCount returns 0 in that case, so no bind
        // should reach here.
        val contact = users!![position]

        val serverAddress = CoreZygote.getLoginUserServices().getServerAddress()
        // Plain string concatenation, so imageHref must be a path relative to the server address;
        // no separator is added.
        val url = serverAddress + contact.imageHref
        with(holder.itemView) {
            val ivHead = findViewById<ImageView>(R.id.ivHead)
            // The adapter's own context, not the item view's
            GlideImageLoader.loadUrlWithFallback(this@UserAdapter.context, ivHead, url, contact.userId, contact.name)
            findViewById<TextView>(R.id.tvName).text = contact.name
        }
    }

    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.plan_view_user_item, parent, false)
        return UserViewHolder(view)
    }


    inner class UserViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)
}
