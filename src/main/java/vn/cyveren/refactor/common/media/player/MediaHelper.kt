/*
 * Defines the shared vocabulary of the media player. Enums name the lifecycle state, source, media
 * type, ad position, frame rate, repeat mode, speed and known file extensions. IFeature holds the
 * contracts a player implements for media and ad control. IMediaListener is the callback side,
 * which callers implement to hear about playback and ad events. Every listener method has an empty
 * default body, so an implementer overrides only the events it needs.
 */
package vn.cyveren.refactor.common.media.player

object MediaHelper {
    enum class STATE { NOT_READY, READY, PLAYING, PAUSE, STOP, RELEASE }
    enum class SOURCE { LOCAL, REMOTE }
    enum class TYPE { AUDIO, VIDEO }
    enum class CURRENT_TYPE_PLAYING { MEDIA, ADS }

    /**
     * The position number is given explicitly, so it stays 0, 1 and 2 even if the entries are
     * reordered.
     */
    enum class ADS_POSITION(val position: Int) { BEGIN(0), MIDDLE(1), END(2) }

    enum class FPS(val value: Long) { FPS_60(60), FPS_90(90), FPS_120(120) }

    /**
     * The values 0, 1 and 2 equal ExoPlayer's Player.REPEAT_MODE_OFF, REPEAT_MODE_ONE and
     * REPEAT_MODE_ALL constants.
     */
    enum class REPEAT_MODE(val value: Int) { OFF(0), ONE(1), ALL(2) }

    /**
     * Each value is a rate multiplier: 1f is normal speed, 0.5f is half speed and 2f is double
     * speed.
     */
    enum class SPEED(val value: Float) {
        SPEED_0_25X(0.25f),
        SPEED_0_50X(0.50f),
        SPEED_0_75X(0.75f),
        SPEED_1X(1f),
        SPEED_1_50X(1.50f),
        SPEED_2X(2f),
        SPEED_2_50X(2.50f),
        SPEED_4X(4f)
    }

    // Holder for the known file extensions; has no entries of its own.
    enum class FILE {
        /**
         * An enum that has no entries but declares nested types still needs this semicolon to
         * close its empty entry list.
         */
        ;

        /**
         * Extensions are lowercase without a dot. The _3GP entry has an underscore because a
         * Kotlin identifier cannot start with a digit. The extension is a var here, and each entry
         * is a single shared instance, so an assignment is seen everywhere.
         */
        enum class AUDIO(var extension: String) {
            _3GP("3gp"),
            AA("aa"),
            AAC("aac"),
            AAX("aax"),
            ACT("act"),
            AIFF("aiff"),
            ALAC("alac"),
            AMR("amr"),
            APE("ape"),
            AU("au"),
            AWB("awb"),
            DSS("dss"),
            DVF("dvf"),
            FLAC("flac"),
            GSM("gsm"),
            IKLAX("iklax"),
            IVS("ivs"),
            M4A("m4a"),
            M4B("m4b"),
            M4P("m4p"),
            MMF("mmf"),
            MP3("mp3"),
            MPC("mpc"),
            MSV("msv"),
            NMF("nmf"),
            OGG("ogg"),
            OPUS("opus"),
            RA("ra"),
            RM("rm"),
            RAW("raw"),
            RF64("rf64"),
            SLN("sln"),
            TTA("tta"),
            VOC("voc"),
            VOX("vox"),
            WAV("wav"),
            WMA("wma"),
            WV("wv"),
            WEBM("webm"),
            CDA("cda")
            ;
        }

        /**
         * Some extensions here (aac, amr, m4p, ogg) also appear in AUDIO, so a lookup over both
         * sets can match twice.
         */
        enum class VIDEO(val extension: String) {
            AAC("aac"),
            AMR("amr"),
            AVCHD("avchd"),
            AVI("avi"),
            F4V("f4v"),
            FLV("flv"),
            M4P("m4p"),
            M4V("m4v"),
            MKV("mkv"),
            MOV("mov"),
            MP2("mp2"),
            MP4("mp4"),
            MPE("mpe"),
            MPEG("mpeg"),
            MPG("mpg"),
            MPV("mpv"),
            OGG("ogg"),
            QT("qt"),
            SWF("swf"),
            WMV("wmv")
        }

        enum class IMAGE(var extension: String) {
            APNG("apng"),
            AVIF("avif"),
            GIF("gif"),
            JFIF("jfif"),
            JPEG("jpeg"),
            JPG("jpg"),
            PJP("pjp"),
            PJPEG("pjpeg"),
            PNG("png"),
            SVG("svg"),
            WEBP("webp")
        }
    }

    interface IFeature {
        interface IMedia {
            fun init(item: BaseMediaItem)

            fun seekTo(progress: Long, isPlaying: Boolean)

            fun play()

            fun isPlaying(): Boolean

            fun pause(useAudioHelper: Boolean)

            fun stop()

            fun repeatMode(mode: REPEAT_MODE)

            fun speed(speed: SPEED)

            fun attachAds(list: List<AdsItem>)

            fun getDurationBySecond(): Long

            fun release()
        }

        interface IAds {
            /**
             * The return type is nullable, so callers must handle the case where no ad item is
             * available.
             */
            fun getAdsInfo(): AdsItem?

            fun isAdsPlaying(): Boolean

            fun pauseAds()

            fun playAds()

            fun skipAds()

            fun checkShowSkipByDuration(): Boolean

            fun resetAdsPlayed()
        }
    }

    interface IMediaListener {
        fun onInit() {}
        fun onStart() {}
        fun onProgressChange(progress: Long) {}
        fun onError(exception: Exception) {}
        fun onComplete() {}
        fun onEnd() {}
        fun onCurrentTypePlaying(type: CURRENT_TYPE_PLAYING) {}

        /**
         * IAudio and IVideo add no members. They only give audio and video listeners distinct
         * types, as VideoConfig's videoListener relies on.
         */
        interface IAudio : IMediaListener {
        }

        interface IVideo : IMediaListener {
        }

        /**
         * Adds the two ad-only events to the base callbacks: the moment skipping may be offered,
         * and the time left as an Int.
         */
        interface IAds : IMediaListener {
            fun onShowSkip() {}
            fun onTimeRemaining(time: Int) {}
        }
    }
}
