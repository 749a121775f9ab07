/*
 * For each dimension, the constructor turns the sampled rows into tangents at each sample: it
 * averages neighbouring secant slopes, then limits them so no segment overshoots. t and y give the
 * value and the slope of the first dimension. u, v and z fill caller arrays for all dimensions
 * with values as double, values as float, or slopes. Past either end, a value is the end value
 * plus distance times the end slope, taken from y or, in u and v, from z through the shared
 * scratch buffer.
 */
package unnamed;

/**
 * Monotone cubic spline through sampled points, evaluated in Hermite form and extended linearly outside the sampled range.
 */
public final class MonotonicCubicSpline extends ar1 {
    /**
     * Sample positions, which every search reads as strictly ascending; A returns this same array.
     */
    public final double[] xs;
    /**
     * Sampled rows, one per entry of xs with one value per dimension, filled from the
     * constructor's second argument.
     */
    public final double[][] ys;
    /**
     * Tangent per sample and dimension, after the monotone limiting in the constructor.
     */
    public final double[][] tangents;
    /**
     * u and v both write end slopes here, so calls on one instance must not overlap.
     */
    public final double[] scratch;

    /** 
     * Creates a new cubic spline for the given data points. 
     * @param xs x coordinates of the data points 
     * @param yPrimes y coordinates of the data points 
     */
    public MonotonicCubicSpline(double[] xs, double[][] yPrimes) {
        // At least two samples are needed, because the last tangent reads the secant of interval
        // len-2; equal neighbouring xs make dx zero.
        int len = xs.length;
        int dim = yPrimes[0].length;
        this.scratch = new double[dim];
        
        // Secant slope of each interval. Unlike the field with the same name, this local is
        // dropped once the tangents are done.
        double[][] ys = new double[len - 1][dim];
        double[][] tangents = new double[len][dim];
        
        // Secant slopes between neighbouring points; tangents start as their averages.
        for (int d = 0; d < dim; d++) {
            for (int i = 0; i < len - 1; i++) {
                double dx = xs[i + 1] - xs[i];
                double slope = (yPrimes[i + 1][d] - yPrimes[i][d]) / dx;
                ys[i][d] = slope;
                
                if (i == 0) {
                    tangents[i][d] = slope;
                } else {
                    // An interior tangent is the mean of the two adjacent secants; for example,
                    // secants 2 and 4 give 3.
                    tangents[i][d] = (ys[i - 1][d] + slope) * 0.5f;
                }
            }
            tangents[len - 1][d] = ys[len - 2][d];
        }
        
        // Flat segments get zero tangents; overly steep tangents are scaled down to keep each segment monotone.
        for (int i = 0; i < len - 1; i++) {
            for (int d = 0; d < dim; d++) {
                double slope = ys[i][d];
                // A flat interval zeroes both of its end tangents, so the curve stays level
                // between equal values.
                if (slope == 0f) {
                    tangents[i][d] = 0f;
                    tangents[i + 1][d] = 0f;
                } else {
                    double alpha = tangents[i][d] / slope;
                    double beta  = tangents[i + 1][d] / slope;
                    double tau = (double) java.lang.Math.hypot(alpha, beta);
                    // When tau, the length of (alpha, beta), exceeds 9, both tangents are rescaled
                    // by 3 / tau and keep their ratio. For example, alpha 10 and beta 0 give tau
                    // 10, so the tangents become 3 and 0 times the secant.
                    if (tau > 3f * 3f) {
                        double s = 3f / tau;
                        tangents[i][d] = s * alpha * ys[i][d];
                        tangents[i + 1][d] = s * beta * ys[i][d];
                    }
                }
            }
        }
        
        this.xs = xs;
        this.ys = yPrimes;
        this.tangents = tangents;
    }

    /**
     * Derivative of hermiteValue with respect to t in [0, 1], with tangents scaled by the interval
     * width; callers divide by that width to get slope per unit x. With width 2, values 1 and 5
     * and both tangents 2, t 0.5 gives 4, so the slope is 2.
     */
    public static double hermiteSlope(double scale, double t, double p0, double p1, double m0, double m1) {
        double t2 = t * t;
        double t6 = t * 6.0;
        double scale3 = 3.0 * scale;
        return scale * m0 + (scale3 * m0 * t2 + (scale3 * m1 * t2 + (6.0 * t2 * p0 + (t6 * p1 + -6.0 * t2 * p1) - t6 * p0))
                - 2.0 * scale * m1 * t - 4.0 * scale * m0 * t);
    }

    /**
     * Cubic Hermite interpolation on normalized s, where s 0 gives p0, s 1 gives p1, and the
     * tangents are multiplied by scale, the interval width. Example: scale 2, p0 1, p1 5, both
     * tangents 2 and s 0.5 yield 3, the straight-line midpoint.
     */
    public static double hermiteValue(double scale, double s, double p0, double p1, double m0, double m1) {
        double s2 = s * s;
        double s3 = s2 * s;
        double threeS2 = 3.0 * s2;
        double scaledM1 = scale * m1;
        double scaledM0 = scale * m0;
        return scaledM0 * s + (s3 * scaledM0 + (scaledM1 * s3 + (s3 * 2.0 * p0 + (threeS2 * p1 + -2.0 * s3 * p1) - threeS2 * p0 + p0)) - scaledM1 * s2
                - scale * 2.0 * m0 * s2);
    }

    @Override
    public final double[] A() {
        return this.xs;
    }

    @Override
    public final double t(double t) {
        int length = this.xs.length;
        if (t <= this.xs[0]) {
            return this.ys[0][0] + (t - this.xs[0]) * y(this.xs[0]);
        }
        if (t >= this.xs[length - 1]) {
            return this.ys[length - 1][0] + (t - this.xs[length - 1]) * y(this.xs[length - 1]);
        }
        for (int i = 0; i < length - 1; i++) {
            if (t == this.xs[i]) {
                return this.ys[i][0];
            }
            if (t < this.xs[i + 1]) {
                double h = this.xs[i + 1] - this.xs[i];
                double s = (t - this.xs[i]) / h;
                double p0 = this.ys[i][0];
                double p1 = this.ys[i + 1][0];
                double m0 = this.tangents[i][0];
                double m1 = this.tangents[i + 1][0];
                return hermiteValue(h, s, p0, p1, m0, m1);
            }
        }
        // Reached only when t is NaN, because every comparison above is then false.
        return 0.0f;
    }

    @Override
    public final void u(double t, double[] out) {
        int length = this.xs.length;
        int dim = this.ys[0].length;
        if (t <= this.xs[0]) {
            z(this.xs[0], this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = this.ys[0][i] + (t - this.xs[0]) * this.scratch[i];
            }
            return;
        }
        if (t >= this.xs[length - 1]) {
            z(this.xs[length - 1], this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = this.ys[length - 1][i] + (t - this.xs[length - 1]) * this.scratch[i];
            }
            return;
        }
        for (int i = 0; i < length - 1; i++) {
            // After the sample row is copied, control still reaches the interpolation below, which
            // at s 0 reproduces the same row.
            if (t == this.xs[i]) {
                for (int d = 0; d < dim; d++) {
                    out[d] = this.ys[i][d];
                }
            }
            if (t < this.xs[i + 1]) {
                double s = (t - this.xs[i]) / (this.xs[i + 1] - this.xs[i]);
                for (int d = 0; d < dim; d++) {
                    double p0 = this.ys[i][d];
                    double p1 = this.ys[i + 1][d];
                    double m0 = this.tangents[i][d];
                    double m1 = this.tangents[i + 1][d];
                    out[d] = hermiteValue(this.xs[i + 1] - this.xs[i], s, p0, p1, m0, m1);
                }
                return;
            }
        }
    }

    @Override
    public final void v(double t, float[] out) {
        int length = this.xs.length;
        int dim = this.ys[0].length;
        if (t <= this.xs[0]) {
            z(this.xs[0], this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = (float) (this.ys[0][i] + (t - this.xs[0]) * this.scratch[i]);
            }
            return;
        }
        if (t >= this.xs[length - 1]) {
            z(this.xs[length - 1], this.scratch);
            for (int i = 0; i < dim; i++) {
                out[i] = (float) (this.ys[length - 1][i] + (t - this.xs[length - 1]) * this.scratch[i]);
            }
            return;
        }
        for (int i = 0; i < length - 1; i++) {
            if (t == this.xs[i]) {
                for (int d = 0; d < dim; d++) {
                    out[d] = (float) this.ys[i][d];
                }
            }
            if (t < this.xs[i + 1]) {
                double s = (t - this.xs[i]) / (this.xs[i + 1] - this.xs[i]);
                for (int d = 0; d < dim; d++) {
                    double p0 = this.ys[i][d];
                    double p1 = this.ys[i + 1][d];
                    double m0 = this.tangents[i][d];
                    double m1 = this.tangents[i + 1][d];
                    out[d] = (float) hermiteValue(this.xs[i + 1] - this.xs[i], s, p0, p1, m0, m1);
                }
                return;
            }
        }
    }

    @Override
    public final double y(double t) {
        int length = this.xs.length;
        if (t < this.xs[0]) {
            t = this.xs[0];
        } else if (t >= this.xs[length - 1]) {
            t = this.xs[length - 1];
        }
        
        for (int i = 0; i < length - 1; i++) {
            // The <= test sends an interior sample to the interval on its left, where s is 1 and
            // the result equals that sample's tangent.
            if (t <= this.xs[i + 1]) {
                double h = this.xs[i + 1] - this.xs[i];
                double s = (t - this.xs[i]) / h;
                double p0 = this.ys[i][0];
                double p1 = this.ys[i + 1][0];
                double m0 = this.tangents[i][0];
                double m1 = this.tangents[i + 1][0];
                return hermiteSlope(h, s, p0, p1, m0, m1) / h;
            }
        }
        return 0.0f;
    }

    @Override
    public final void z(double t, double[] out) {
        int length = this.xs.length;
        int dim = this.ys[0].length;
        
        if (t <= this.xs[0]) {
            t = this.xs[0];
        } else if (t >= this.xs[length - 1]) {
            t = this.xs[length - 1];
        }
        
        for (int i = 0; i < length - 1; i++) {
            if (t <= this.xs[i + 1]) {
                double h = this.xs[i + 1] - this.xs[i];
                double s = (t - this.xs[i]) / h;
                for (int d = 0; d < dim; d++) {
                    double p0 = this.ys[i][d];
                    double p1 = this.ys[i + 1][d];
                    double m0 = this.tangents[i][d];
                    double m1 = this.tangents[i + 1][d];
                    out[d] = hermiteSlope(h, s, p0, p1, m0, m1) / h;
                }
                return;
            }
        }
    }
}
