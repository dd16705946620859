/*
 * Update check reply. version is a double compared with MyApp.version, so 1.10 is read as 1.1 and
 * counts as lower than 1.9.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 版本信息response (app/getVersion)
 */
public class VersionResponse {
    /**
     * 与 MyApp.version 比较, 大于它时提示更新
     */
    private double version;
    /**
     * 1 为强制更新; 缺省(null)按可选更新处理
     */
    private Integer require;
    private String message;
    /**
     * 安装包下载地址
     */
    private String url;

    public double getVersion() {
        return version;
    }

    public Integer getRequire() {
        return require;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
