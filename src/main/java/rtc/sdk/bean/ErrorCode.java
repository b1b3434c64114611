/*
 * Holds the integer result codes the SDK reports: zero for success and six-digit codes from 701001
 * upward for failures.
 */
package rtc.sdk.bean;

/**
 * Codes are grouped by their hundreds range. 7010xx covers signalling requests that got no reply.
 * 7011xx covers engine, login, room, stream and live-state misuse. 7014xx covers peer, SDP,
 * network measurement, room exit and reconnect failures. 7012xx covers room server calls. The
 * 7014xx block is declared before the 7012xx block, so source order is not numeric order. Each
 * value is a compile-time constant, so it is inlined into callers; a changed number only takes
 * effect once they are recompiled. All values are currently distinct, but nothing here enforces
 * that.
 */
public class ErrorCode {
    /**
     *用例执行成功
     */
    public static final int ERROR_CODE_OK								= 0;

    /**
     * App 没有连接到sio 服务器
     */
    public static final int RTC_SOCKET_IO_CONNECTION_ERROR              = 701001;

    /**
     * App 连接joinRoom SIO消息无响应
     */
    public static final int RTC_JOIN_ROOM_ERROR                         = 701002;

    /**
     * App 连接Publish 无响应
     */
    public static final int RTC_PUBLISH_ERROR                           = 701003;
    /**
     * App 连接Subscribe 无响应
     */
    public static final int RTC_SUBSCRIBE_ERROR                         = 701004;
    /**
     * App 连接RePublish 无响应
     */
    public static final int RTC_REPUBLISH_ERROR                         = 701005;
    /**
     * App 连接ReSubscribe 无响应
     */
    public static final int RTC_RESUBSCRIBE_ERROR                       = 701006;
    /**
     * App 连接UnPublish 无响应
     */
    public static final int RTC_UNPUBLISH_ERROR                         = 701007;
    /**
     * App 连接UnSubscribe 无响应
     */
    public static final int RTC_UNSUBSCRIBE_ERROR                       = 701008;
    /**
     * App 连接UpdateStream 无响应
     */
    public static final int RTC_UPDATE_STREAM_ERROR                     = 701009;
    /**
     * 发送服务器candidate（对方ICE），但是无响应。
     */
    public static final int RTC_SEND_CANDIDATE_ERROR                    = 701010;
    /**
     * 发送服务器sdp（本地sdp），但是无响应。
     */
    public static final int RTC_SEND_OFFER_ERROR                        = 701011;
    /**
     * 消息应答时，服务器无响应，即对方未回送ICE等数据过来。
     */
    public static final int RTC_SOCKET_IO_NO_RESPONSEDATA               = 701012;


    /*WebRTC 引擎错误*/
    /**
     * 初始化引擎（即创建RTCClient）接口，没有调用。或者调用失败
     */
    public static final int ERROR_ENGINE_NOT_INIT						= 701101;
    /**
     * 初始化引擎（即创建RTCClient）接口，重复调用。
     */
    public static final int ERROR_ENGINE_INITED                     	= 701102;
    /**
     * 请求同一命令，在应答到来之前，App重复调用。
     */
    public static final int ERROR_SAME_CMD_CONTINUING               	= 701103;
    /**
     * 调用登录接口，在没有调用过初始化引擎接口，或者初始化引擎失败的情况下。
     */
    public static final int ERROR_NOT_LOGINED                       	= 701104;
    /**
     * 调用登录接口，重复登录时。
     */
    public static final int ERROR_LOGINED                           	= 701105;
    /**
     * 没有创建房间，App就调用stopLive接口。
     */
    public static final int ERROR_ROOM_NOT_CREATED                  	= 701106;
    /**
     * 房间已经创建成功，如果发送创建房间请求，则返回此错误。
     */
    public static final int ERROR_ROOM_CREATED                      	= 701107;
    /**
     * 没有加入房间，就调用离开房间。
     */
    public static final int ERROR_NOT_IN_ROOM                       	= 701108;
    /**
     * 作为观众，重复调用加入房间接口。
     */
    public static final int ERROR_ROOM_JOINED                       	= 701109;
    /**
     * 重复加入房间时，流数量超过上限错误
     */
    public static final int ERROR_STREAM_PUB_MORE_THAN_MAX          	= 701110;
    /**
     * 发布流时，没有登录教室，或者流以及存在错误，App收到544错误后，即会询问是否更新流。
     */
    public static final int ERROR_STREAM_PUBED                      	= 701111;
    /**
     * 设置流时，此流以及不存在错误。
     */
    public static final int ERROR_STREAM_NOT_PUB                    	= 701112;
    /**
     * 发送订阅流请求，但是此流已经订阅。
     */
    public static final int ERROR_STREAM_SUBED                      	= 701113;
    /**
     * 取消订阅流请求，但是此流没有订阅。
     */
    public static final int ERROR_STREAM_NO_SUB                     	= 701114;
    /**
     * 订阅流前，没有加入教室，或者其他错误
     */
    public static final int ERROR_STREAM_SUB_NO_USER                	= 701115;
    /**
     * 加入教室成功后，立即订阅流，可能因为对方正在离开。
     */
    public static final int ERROR_USER_LEAVING                      	= 701116;
    /**
     * 连接服务器失败。
     */
    public static final int ERROR_MEDIASERVER_CON_FAIL              	= 701117;
    /**
     * 服务器内部错误。
     */
    public static final int ERROR_SERVER_INNER_ERROR                	= 701118;
    /**
     * 服务器断开连接。
     */
    public static final int ERROR_MEDIASERVER_DIS                   	= 701119;
    /**
     * 返回结果错误。
     */
    public static final int ERROR_RESULT_ERR                        	= 701120;
    /**
     * HTTP超时。
     */
    public static final int ERROR_HTTP_TIMEOUT                      	= 701121;
    /**
     * 无摄像头权限异常。
     */
    public static final int ERROR_NO_CAM_ERR                        	= 701122;
    /**
     * 重复开始直播。
     */
    public static final int ERROR_LIVE_STARTED                      	= 701123;
    /**
     * 没有开始直播，就调用发送直播停止命令
     */
    public static final int ERROR_LIVE_NOT_STARTED                  	= 701124;

    /*WebRTC 消息交互异常*/
    /**
     * 创建对象PeerClient失败
     */
    public static final int PEER_CREATE_ERROR                           = 701401;
    /**
     * 本地媒体流为null
     */
    public static final int PEER_REMOTE_MEDIA_STREAM_ERROR          	= 701402;
    /**
     * 本地sdp已经存在
     */
    public static final int PEER_MULTIPLE_LOCAL_SDP_ERROR               = 701403;
    /**
     * 创建sdp错误信息（PeerClient内部的异步接口）
     */
    public static final int PEER_CREATE_SDP_ERROR                   	= 701404;
    /**
     * 设置sdp错误回调
     */
    public static final int PEER_SET_SDP_ERROR                      	= 701405;

    /**
     * 网络质量探测时,设置置信参数错误
     */
    public static final int NET_MEASURE_CONF_ERROR                      = 701406;

    /**
     * 退出房间处理发生异常
     */
    public static final int RTC_EXIT_ROOM_ERROR                         = 701407;

    /**
     * webSokcet重连失败
     */
    public static final int RTC_WEBSOCKET_RECONNECT_ERROR               = 701408;

    /*WebRTC 错误投屏错误码*/
    /**
     * 注册，创建房间，查看房间接口业务失败码。
     */
    public static final int ROOMSERVER_CREATE_ROOM_ERROR            	= 701201;
    /**
     * app 没有收到master 角色的端向自己发送发布流请求或者E404错误
     */
    public static final int ROOMSERVER_FIND_MASTER_ERROR              	= 701202;
    /**
     * 解散房间错误
     */
    public static final int ROOMSERVER_DISMISS_ROOM_ERROR              	= 701203;
    /**
     * 获取房间对应的流化服务器IP失败。
     */
    public static final int ROOMSERVER_GET_ROOM_CHANNEL_WEB_ID_ERROR	= 701204;
    /**
     * 发送更新流状态异常。
     */
    public static final int ROOMSERVER_UPDATE_STREAM_STATUS_ERROR   	= 701205;
}
