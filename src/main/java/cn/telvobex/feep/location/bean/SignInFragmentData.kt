/*
 * A mutable bag filled by whoever creates a sign page; every property starts null, except search,
 * which starts false.
 */
package cn.telvobex.feep.location.bean

import cn.telvobex.feep.location.contract.MapStyleListener
import com.amap.api.maps.model.LatLng

/** What a sign tab page is created with. */
class SignInFragmentData {
    var style: Int? = null
    var latLng: LatLng? = null
    var signData: SignInAttendanceData? = null
    var signState: WorkingSignState? = null
    var listener: MapStyleListener? = null
    var search = false
    var saveItem: LocationSaveItem? = null
}
