/*
 * Empty abstract base that third-party eKYC configuration classes extend.
 */
package ai.soldavik.ekyc.common.ekyc

abstract class ThirdPartyEkycConfig {

}
