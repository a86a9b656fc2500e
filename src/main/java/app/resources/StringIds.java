/*
 * Supplies string resource ids as int fields; each holds an id, not text, so callers still resolve
 * it through Android's Resources to get a string. Sixty-five one- and two-letter fields are fixed
 * literals. The readable fields take their values from same-named R entries when the class
 * initializes, top to bottom. With no field final, reads happen at run time, and editing a literal
 * needs only this class recompiled. Any code may reassign a field for all later readers.
 */
package app.resources;

/**
 * String resource ids.
 */
public abstract class StringIds {
    /**
     * Fields are listed in name order, capitals first and each two-character name after its
     * letter, but values ascend a to z, A to Z, then a0 to m0; for example z is 2131951823, A is
     * 2131951826, Z is 2131952067 and a0 is 2131952070.
     */
    public static int A = 2131951826;
    public static int B = 2131951828;
    public static int C = 2131951838;
    public static int D = 2131951846;
    public static int E = 2131951847;
    public static int F = 2131951850;
    public static int G = 2131951890;
    public static int H = 2131951892;
    public static int I = 2131951893;
    public static int J = 2131951967;
    public static int K = 2131951971;
    public static int L = 2131951990;
    public static int M = 2131951991;
    public static int N = 2131951992;
    public static int O = 2131952019;
    public static int P = 2131952024;
    public static int Q = 2131952035;
    public static int R = 2131952037;
    public static int S = 2131952042;
    public static int T = 2131952043;
    public static int U = 2131952044;
    public static int V = 2131952053;
    public static int W = 2131952059;
    public static int X = 2131952061;
    public static int Y = 2131952063;
    public static int Z = 2131952067;
    /**
     * Names are case-sensitive, so a (2131951617) and A (2131951826) are unrelated fields; a typo
     * in case compiles and quietly reads another id.
     */
    public static int a = 2131951617;
    /**
     * a0 is declared beside a but holds 2131952070, above every capital-letter value, so placement
     * in the source says nothing about value order.
     */
    public static int a0 = 2131952070;
    public static int b = 2131951621;
    public static int b0 = 2131952071;
    public static int c = 2131951622;
    public static int c0 = 2131952076;
    public static int d = 2131951623;
    public static int d0 = 2131952078;
    public static int e = 2131951676;
    public static int e0 = 2131952079;
    public static int f = 2131951686;
    public static int f0 = 2131952080;
    public static int g = 2131951707;
    public static int g0 = 2131952081;
    public static int h = 2131951709;
    public static int h0 = 2131952088;
    public static int i = 2131951711;
    public static int i0 = 2131952092;
    public static int j = 2131951713;
    public static int j0 = 2131952093;
    public static int k = 2131951718;
    public static int k0 = 2131952094;
    public static int l = 2131951720;
    public static int l0 = 2131952095;
    public static int m = 2131951724;
    public static int m0 = 2131952097;
    public static int n = 2131951726;
    public static int o = 2131951746;
    public static int p = 2131951755;
    public static int q = 2131951767;
    public static int r = 2131951788;
    public static int s = 2131951796;
    public static int t = 2131951797;
    public static int u = 2131951801;
    public static int v = 2131951802;
    public static int w = 2131951807;
    public static int x = 2131951820;
    public static int y = 2131951822;
    /**
     * Each literal stays below Integer.MAX_VALUE, 2147483647, so all are positive ints; a literal
     * past that limit would not compile as an int.
     */
    public static int z = 2131951823;

    /**
     * The readable names the code uses, set from the generated R.
     */
    public static int _00_00 = com.privitra.chessclock.R.string._00_00;
    /**
     * Java identifiers cannot begin with a digit, so names like _00_00 and _00_00_00 need the
     * leading underscore, both here and in R.
     */
    public static int _00_00_00 = com.privitra.chessclock.R.string._00_00_00;
    public static int checkmate = com.privitra.chessclock.R.string.checkmate;
    /**
     * Per-player variants such as checkmateMessagePlayerOne and checkmateMessagePlayerTwo, or
     * playerOneTimeout and playerTwoTimeout, are separate fields; choosing by player means naming
     * each one explicitly.
     */
    public static int checkmateMessagePlayerOne = com.privitra.chessclock.R.string.checkmateMessagePlayerOne;
    public static int checkmateMessagePlayerTwo = com.privitra.chessclock.R.string.checkmateMessagePlayerTwo;
    public static int checkmateTitle = com.privitra.chessclock.R.string.checkmateTitle;
    public static int chessBoard = com.privitra.chessclock.R.string.chessBoard;
    public static int classic = com.privitra.chessclock.R.string.classic;
    /**
     * classic, classicMode, classicModeTitle and modeClassic each bind their own R entry. The same
     * pattern holds for fide, hourglass and tpm, so similar names must not be treated as
     * interchangeable ids.
     */
    public static int classicMode = com.privitra.chessclock.R.string.classicMode;
    public static int classicModeTitle = com.privitra.chessclock.R.string.classicModeTitle;
    public static int countdown = com.privitra.chessclock.R.string.countdown;
    public static int delay = com.privitra.chessclock.R.string.delay;
    public static int descriptionOne = com.privitra.chessclock.R.string.descriptionOne;
    public static int descriptionTwo = com.privitra.chessclock.R.string.descriptionTwo;
    /**
     * durationFormat, durationHoursFormat and durationMinutesFormat are three distinct ids; the
     * same holds for timeFormat, timeFormatHours and timeFormatMinutes further down.
     */
    public static int durationFormat = com.privitra.chessclock.R.string.durationFormat;
    public static int durationHoursFormat = com.privitra.chessclock.R.string.durationHoursFormat;
    public static int durationMinutesFormat = com.privitra.chessclock.R.string.durationMinutesFormat;
    public static int emptyIncrement = com.privitra.chessclock.R.string.emptyIncrement;
    public static int favouritesTitle = com.privitra.chessclock.R.string.favouritesTitle;
    public static int fide = com.privitra.chessclock.R.string.fide;
    public static int fideMode = com.privitra.chessclock.R.string.fideMode;
    public static int fideModeTitle = com.privitra.chessclock.R.string.fideModeTitle;
    public static int first_mode = com.privitra.chessclock.R.string.first_mode;
    public static int fourth_mode = com.privitra.chessclock.R.string.fourth_mode;
    public static int hint = com.privitra.chessclock.R.string.hint;
    /**
     * hourMinuteSecondFormat differs from hoursMinutesSecondsFormat only by plural endings, as
     * minuteSecondFormat does from minutesSecondsFormat; each pair binds two R entries, so a
     * one-letter slip selects the other id.
     */
    public static int hourMinuteSecondFormat = com.privitra.chessclock.R.string.hourMinuteSecondFormat;
    public static int hourglass = com.privitra.chessclock.R.string.hourglass;
    public static int hourglassMode = com.privitra.chessclock.R.string.hourglassMode;
    public static int hourglassModeTitle = com.privitra.chessclock.R.string.hourglassModeTitle;
    public static int hoursMinutesSecondsFormat = com.privitra.chessclock.R.string.hoursMinutesSecondsFormat;
    /**
     * incrementBronstein, incrementDelay, incrementFischer and incrementNone are four separate
     * ids; emptyIncrement above and no_increment below are further distinct entries.
     */
    public static int incrementBronstein = com.privitra.chessclock.R.string.incrementBronstein;
    public static int incrementDelay = com.privitra.chessclock.R.string.incrementDelay;
    public static int incrementFischer = com.privitra.chessclock.R.string.incrementFischer;
    public static int incrementNone = com.privitra.chessclock.R.string.incrementNone;
    public static int incrementTimeOptionText = com.privitra.chessclock.R.string.incrementTimeOptionText;
    public static int incrementTypeOption = com.privitra.chessclock.R.string.incrementTypeOption;
    public static int minuteSecondFormat = com.privitra.chessclock.R.string.minuteSecondFormat;
    public static int minutesSecondsFormat = com.privitra.chessclock.R.string.minutesSecondsFormat;
    public static int modeClassic = com.privitra.chessclock.R.string.modeClassic;
    public static int modeName = com.privitra.chessclock.R.string.modeName;
    public static int movesFormat = com.privitra.chessclock.R.string.movesFormat;
    public static int movesLabel = com.privitra.chessclock.R.string.movesLabel;
    public static int movesTitle = com.privitra.chessclock.R.string.movesTitle;
    public static int no_increment = com.privitra.chessclock.R.string.no_increment;
    public static int notification_channel_name = com.privitra.chessclock.R.string.notification_channel_name;
    /**
     * player1, player2 and playerOne are three separate R bindings, even though player1 and
     * playerOne read alike.
     */
    public static int player1 = com.privitra.chessclock.R.string.player1;
    public static int player2 = com.privitra.chessclock.R.string.player2;
    public static int playerMessage = com.privitra.chessclock.R.string.playerMessage;
    public static int playerOne = com.privitra.chessclock.R.string.playerOne;
    public static int playerOneTimeout = com.privitra.chessclock.R.string.playerOneTimeout;
    public static int playerTwoTimeout = com.privitra.chessclock.R.string.playerTwoTimeout;
    public static int resultWon = com.privitra.chessclock.R.string.resultWon;
    public static int saveChanges = com.privitra.chessclock.R.string.saveChanges;
    public static int second_mode = com.privitra.chessclock.R.string.second_mode;
    public static int selectIncrementTitle = com.privitra.chessclock.R.string.selectIncrementTitle;
    public static int selectMovesTitle = com.privitra.chessclock.R.string.selectMovesTitle;
    public static int selectTimeTitle = com.privitra.chessclock.R.string.selectTimeTitle;
    public static int settings = com.privitra.chessclock.R.string.settings;
    public static int shareMessage = com.privitra.chessclock.R.string.shareMessage;
    public static int simple = com.privitra.chessclock.R.string.simple;
    /**
     * sound1 to sound3 are numbered from one, so a zero-based index n matches sound n plus one.
     */
    public static int sound1 = com.privitra.chessclock.R.string.sound1;
    public static int sound2 = com.privitra.chessclock.R.string.sound2;
    public static int sound3 = com.privitra.chessclock.R.string.sound3;
    public static int stage = com.privitra.chessclock.R.string.stage;
    public static int subtitleOne = com.privitra.chessclock.R.string.subtitleOne;
    public static int subtitleTwo = com.privitra.chessclock.R.string.subtitleTwo;
    public static int tapLabel = com.privitra.chessclock.R.string.tapLabel;
    public static int third_mode = com.privitra.chessclock.R.string.third_mode;
    public static int timeFormat = com.privitra.chessclock.R.string.timeFormat;
    public static int timeFormatHours = com.privitra.chessclock.R.string.timeFormatHours;
    public static int timeFormatMinutes = com.privitra.chessclock.R.string.timeFormatMinutes;
    public static int timeOut = com.privitra.chessclock.R.string.timeOut;
    public static int timeoutResult = com.privitra.chessclock.R.string.timeoutResult;
    /**
     * titleFirst to titleFourth and first_mode to fourth_mode put ordinal words in different
     * positions and styles; they are eight distinct ids, with no shared value implied.
     */
    public static int titleFirst = com.privitra.chessclock.R.string.titleFirst;
    public static int titleFourth = com.privitra.chessclock.R.string.titleFourth;
    public static int titleSecond = com.privitra.chessclock.R.string.titleSecond;
    public static int titleThird = com.privitra.chessclock.R.string.titleThird;
    public static int tpm = com.privitra.chessclock.R.string.tpm;
    public static int tpmClock = com.privitra.chessclock.R.string.tpmClock;
    public static int tpmMode = com.privitra.chessclock.R.string.tpmMode;
    public static int tpmModeTitle = com.privitra.chessclock.R.string.tpmModeTitle;
    /**
     * As the final initializer it runs last; once it finishes, every field in this class holds its
     * value, and a missing R entry here would have failed at compile time instead.
     */
    public static int warnings = com.privitra.chessclock.R.string.warnings;
}
