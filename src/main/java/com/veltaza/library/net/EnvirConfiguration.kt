/*
 * Picks the server environment the app talks to and derives its API and H5 hosts from it.
 * getEnvironment() gives a numeric code, taken from DEBUG_ENVIR in debug builds (set through
 * initEnvironment) and fixed in release builds, and Envir.query() maps that code to an enum entry.
 * The base domain, the treaty URL, the logout notice URL and every is...Envir check go through
 * query(), so each throws when the code matches no entry.
 */
package com.veltaza.library.net

import com.veltaza.library.BuildConfig
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.library.util.StringUtil

object EnvirConfiguration {

  const val HTTP_RPO_BASE_URL: String = "https://p.app.example/"
  const val HTTP_UAT01_BASE_URL: String = "https://uat01.app.example/"
  const val HTTP_TEST03_BASE_URL: String = "https://test03.app.example/"
  const val HTTP_UAT_BASE_URL: String = "https://uat.app.example/"
  const val HTTP_TEST_BASE_URL: String = "https://test.app.example/"
  const val HTTP_TEST02_BASE_URL: String = "https://test02.app.example/"
  const val HTTP_TEST01_BASE_URL: String = "https://test01.app.example/"
  const val HTTP_DEV_BASE_URL: String = "https://dev.app.example/"
  const val HTTP_DEV01_BASE_URL: String = "https://dev01.app.example/"

  const val H5_PRO_URL: String = "https://h5.app.example/"
  const val H5_UAT01_URL: String = "https://uat01-h5.app.example/"
  const val H5_TEST03_URL: String = "https://test03-h5.app.example/"
  const val H5_UAT_URL: String = "https://uat-h5.app.example/"
  const val H5_TEST_URL: String = "https://test-h5.app.example/"
  const val H5_TEST02_URL: String = "https://test02-h5.app.example/"
  const val H5_TEST01_URL: String = "https://test01-h5.app.example/"
  const val H5_DEV_URL: String = "https://dev-h5.app.example/"
  const val H5_DEV01_URL: String = "https://dev01-h5.app.example/"

  /**
   * Starts at Test's value 4 and is only read when BuildConfig.DEBUG is true, so release builds
   * ignore initEnvironment.
   */
  private var DEBUG_ENVIR = Envir.Test.value

  @JvmStatic
  fun getEnvironment(): Int = if (BuildConfig.DEBUG) DEBUG_ENVIR else 6

  @JvmStatic
  fun initEnvironment(envir: Int) {
    // No range check here; in a debug build a code outside 1 to 9 makes every later query() throw.
    DEBUG_ENVIR = envir
  }

  /*获取基础URL*/
  @JvmStatic
  val baseDomain: String
    get() = Envir.query().baseDomain

  /*获取服务协议URL*/
  @JvmStatic
  fun getTreatyUrl(): String {
    // In release builds a non-empty stored H5 domain wins; debug builds always use the current
    // entry's h5Domian, e.g. code 4 gives the Test H5 URL.
    var url = PreferenceUtils.getString("KEY_APP_CONFIG_H5_DOMAIN")
    if (!BuildConfig.DEBUG && !StringUtil.isNullOrEmpty(url)) {
      return url!!
    }
    url = Envir.query().h5Domian
    return url
  }

  @JvmStatic
  fun isNotProEnvir(): Boolean {
    // Enum entries are singletons, so identity comparison is enough.
    return Envir.query() !== Envir.Pro
  }

  @JvmStatic
  fun isUatEnvir(): Boolean {
    return Envir.query() === Envir.Uat
  }

  @JvmStatic
  fun isProEnvir(): Boolean {
    return Envir.query() === Envir.Pro
  }

  @JvmStatic
  fun isProUatEnvir(): Boolean {
    val envir = Envir.query()
    return envir === Envir.Pro || envir === Envir.Uat
  }

  /*通知页面*/
  @JvmStatic
  val logoutNoticeUrl: String
    get() = "${getTreatyUrl()}#/logout-notice"

  /**
   * Each entry pairs the code that query() matches against with its API host, H5 host and display
   * name.
   */
  enum class Envir(
    var value: Int,
    var baseDomain: String,
    var h5Domian: String,
    var envirName: String
  ) {
    Pro(1, HTTP_RPO_BASE_URL, H5_PRO_URL, "正式环境"),
    Uat(2, HTTP_UAT_BASE_URL, H5_UAT_URL, "uat环境"),
    Uat01(3, HTTP_UAT01_BASE_URL, H5_UAT01_URL, "uat01环境"),
    Test(4, HTTP_TEST_BASE_URL, H5_TEST_URL, "test环境"),
    Test01(5, HTTP_TEST01_BASE_URL, H5_TEST01_URL, "test01环境"),
    Test02(6, HTTP_TEST02_BASE_URL, H5_TEST02_URL, "test02环境"),
    Test03(7, HTTP_TEST03_BASE_URL, H5_TEST03_URL, "test03环境"),
    Dev(8, HTTP_DEV_BASE_URL, H5_DEV_URL, "dev环境"),
    Dev01(9, HTTP_DEV01_BASE_URL, H5_DEV01_URL, "dev01环境"),
    ;

    companion object {
      /**
       * Scans entries in declaration order, calling getEnvironment() for each; with DEBUG_ENVIR
       * set to 5 in a debug build it returns Test01, and with 0 it reaches the
       * NullPointerException below.
       */
      fun query(): Envir {
        for (envir in values()) {
          if (envir.value == getEnvironment()) {
            return envir
          }
        }
        throw NullPointerException("请在project gradle.properties设置正确的 envir 值 env: ${getEnvironment()}")
      }
    }
  }
}
