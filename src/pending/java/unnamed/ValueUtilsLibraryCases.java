package unnamed;

/** Library-internal cases of ValueUtils (renamed library copies that the app never reaches); left out of the build. */
abstract class ValueUtilsLibraryCases {
    /**
     * The five values are checked in argument order.
     */
    public static void checkResourceIds(int a, int b, int c, int d, int e) {
        Collections2.checkValue(a);
        Collections2.checkValue(b);
        Collections2.checkValue(c);
        Collections2.checkValue(d);
        Collections2.checkValue(e);
    }

    /**
     * Writes the elapsed time to sink before closing target, which may be a different sink.
     */
    public static void writeAndClose(TimestampPair timestampPair, OutputSink sink, OutputSink target) {
        sink.write(timestampPair.elapsedSinceNow());
        Sinks.close(target);
    }

    public static int sizeHash4(int a, int b, int c, int d) {
        return SizeCalculator.computeSize(a) + b + c + d;
    }

    public static int combineHash4(int a, int b, int c, int d) {
        return ProtoBufferWriter.computeVarint32Size(a) + b + c + d;
    }
}
