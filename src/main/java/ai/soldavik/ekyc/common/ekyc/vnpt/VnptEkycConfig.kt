/*
 * Concrete eKYC configuration type that adds nothing to its empty base.
 */
package ai.soldavik.ekyc.common.ekyc.vnpt

import ai.soldavik.ekyc.common.ekyc.ThirdPartyEkycConfig

class VnptEkycConfig : ThirdPartyEkycConfig()
