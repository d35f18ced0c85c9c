/*
 * Binds a list of AppMenu shortcuts to list rows, each showing the menu title and an icon. An icon
 * comes from a local drawable when the menu has no icon path. Otherwise it is loaded with Glide
 * from a URL built on the server address read at construction. Views are reused through ViewHolder
 * tags. ShortCutIconListener keeps the white tint if the remote load fails and clears it when an
 * image arrives.
 */
package cn.telvobex.feep.main.modules

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.callback.LoginUserServices
import cn.telvobex.feep.core.function.AppMenu
import cn.telvobex.feep.core.function.FunctionManager
import cn.telvobex.feep.core.function.Module
import ui.image.GlideImageLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvobex.lizhu.WisdomParkPDA.R

class ShortCutAdapter(context: Context?, shortCuts: List<AppMenu>?) : BaseAdapter() {
    /**
     * May be null; the adapter then reports no rows.
     */
    private val menus: List<AppMenu>?
    private val serverAddress: String

    init {
        this.menus = shortCuts
        val loginUserServices: LoginUserServices = CoreZygote.getLoginUserServices()
        // Read once here, so every URL built later in getView uses this value.
        this.serverAddress = loginUserServices.getServerAddress()
        FunctionManager.getDefinedModuleRepository()
    }

    override fun getCount(): Int {
        // A null list counts as empty. getView is therefore only asked for rows of a non-null
        // list.
        return if (menus == null) 0 else menus.size
    }

    override fun getItem(position: Int): AppMenu? {
        // Returns null when there is no list.
        return menus?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // A new row is inflated and its holder stored as the tag; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent?.getContext()).inflate(R.layout.item_main_shortcut, parent, false)
            holder = ViewHolder(convertView)
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }
        // Non-null here because getCount returns 0 for a null list.
        val menu = menus!!.get(position)
        holder.title.text = menu.menu
        // The tint is reapplied on every bind, because a recycled row may have had it cleared by
        // an earlier successful load.
        holder.icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        if (TextUtils.isEmpty(menu.icon)) {
            holder.icon.setImageResource(menu.imageRes)
        } else {
            var defaultImage = menu.imageRes
            // A module registered for this menuId supplies the fallback image. Without one, the
            // menu's own imageRes is used.
            val moduleConfiguration: Module? = FunctionManager.getDefinedModuleRepository().findModule(menu.menuId)
            defaultImage = moduleConfiguration?.imageRes ?: defaultImage
            // An icon already containing the server address is used as is. A relative icon such as
            // "/a.png" becomes serverAddress + "/a.png".
            val imageUrl = if ((menu.icon.contains(serverAddress))) {
                menu.icon
            } else {
                serverAddress + menu.icon
            }
            GlideImageLoader.loadUrlWithListener(parent?.getContext(), holder.icon, imageUrl, defaultImage, ShortCutIconListener(holder))
        }
        return convertView
    }

    /**
     * Returning false from both callbacks leaves Glide to handle the result as usual; they only
     * adjust the tint.
     */
    private class ShortCutIconListener(private val holder: ShortCutAdapter.ViewHolder) : RequestListener<Drawable?> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
            holder.icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // The loaded image is shown in its own colours.
            holder.icon.clearColorFilter()
            return false
        }
    }

    inner class ViewHolder(private val convertView: View) {
        val icon: ImageView

        val title: TextView

        init {
            this.icon = convertView.findViewById(R.id.ivQuick)
            this.title = convertView.findViewById(R.id.tvQuick)
        }
    }
}
