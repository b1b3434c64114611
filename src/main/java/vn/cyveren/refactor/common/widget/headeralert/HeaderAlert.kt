package vn.cyveren.refactor.common.widget.headeralert

import vn.cyveren.refactor.common.CyveRenActivity

fun CyveRenActivity<*>.showHeaderAlert(code: Int, msg: String?) {
}
