package lib.http.client.cache;

/**
 * 请求的缓存方式
 */
public enum CacheMode {
    /** 按 HTTP 协议的缓存规则，由 OkHttp 处理 */
    DEFAULT
}
