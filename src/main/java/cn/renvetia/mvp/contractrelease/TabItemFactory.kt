/*
 * Builds the fixed set of five contract tabs. Each is a TextSpan that pairs a string code with a
 * selected and a default mipmap icon and a title.
 */
package cn.renvetia.mvp.contractrelease

import com.renvetia.yq_parks.R

class TabItemFactory {

    fun buildTabItems(): List<TextSpan> {
        val list = ArrayList<TextSpan>()
        val titleRent = TextSpan("1", R.mipmap.icon_rent_selected, R.mipmap.icon_rent_default, "租赁")
        val titleTenement = TextSpan("2", R.mipmap.icon_tenement_selected, R.mipmap.icon_tenement_default, "物业")
        val titleMarket = TextSpan("4", R.mipmap.icon_market_selected, R.mipmap.icon_market_default, "销售")
        val titleEpiboly = TextSpan("3", R.mipmap.icon_epiboly_selected, R.mipmap.icon_epiboly_default, "外包")
        val titleLeaseback = TextSpan("5", R.mipmap.icon_leaseback_selected, R.mipmap.icon_leaseback_default, "返租")
        // List order is not code order. The codes run 1, 2, 4, 3, 5, so the third tab (index 2)
        // carries code "4"; callers should read the code rather than derive it from the position.
        list.add(titleRent)
        list.add(titleTenement)
        list.add(titleMarket)
        list.add(titleEpiboly)
        list.add(titleLeaseback)
        return list
    }
}
