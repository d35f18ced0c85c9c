package cn.telvobex.feep.location.bean

import com.amap.api.maps.model.LatLng

/** What the map shows for a sign page: own position, POIs or the saved point, the range circle and whether to move the camera. */
class SignInSetAMapStyle {
    var isAMapSignStyle = false
    var latLng: LatLng? = null
    var signPoiItems: List<SignPoiItem>? = null
    var signRange = 500
    var saveLatLng: LatLng? = null
    var isDottedLine = false
    var isMoveMap = false
}
