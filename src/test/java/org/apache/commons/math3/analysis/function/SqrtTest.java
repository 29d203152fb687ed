/*
 * Checks the Sqrt function against Math.sqrt: its values, its first derivative computed through
 * DerivativeStructure, and its derivatives up to fifth order at one point.
 */
package org.apache.commons.math3.analysis.function;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;
import org.apache.commons.math3.analysis.differentiation.UnivariateDifferentiableFunction;
import org.apache.commons.math3.util.FastMath;
import org.junit.Assert;
import org.junit.Test;

public class SqrtTest {

    @Test
    public void testComparison() {

        Sqrt s = new Sqrt();

        UnivariateFunction f = new UnivariateFunction() {
            public double value(double x) {
                return Math.sqrt(x);
            }
        };

        // Doubling from 1e-30 while below 1e10 samples 133 values across about forty decades; a
        // delta of zero demands bit-identical results.
        for (double x = 1.0e-30; x < 1.0e10; x *= 2) {
            double fX = f.value(x);
            double sX = s.value(x);
            Assert.assertEquals("x="+x, fX, sX, 0);
        }


    }

    @Test
    public void testDerivativeComparison() {

        UnivariateDifferentiableFunction sPrime =  new Sqrt();

        UnivariateFunction f = new UnivariateFunction() {
            public double value(double x) {
                return 1.0 / (2.0 * Math.sqrt(x));
            }
        };

        for (double x = 1.0e-30; x < 1.0e10; x *= 2) {
            double fX = f.value(x);
            // The structure has one free parameter, derivation order 1 and value x, so partial
            // derivative 1 is the slope of sqrt at x, which must lie within one ulp of 1/(2
            // sqrt(x)).
            double sX = sPrime.value(new DerivativeStructure(1, 1, 0, x)).getPartialDerivative(1);
            Assert.assertEquals("x="+x, fX, sX, FastMath.ulp(fX));
        }

    }
    
    @Test
    public void testDerivativesHighOrder() {
        // Order 5 at x = 1.2; index 0 is sqrt(1.2) and index 1 is 1/(2 sqrt(1.2)), about 0.4564.
        DerivativeStructure s = new Sqrt().value(new DerivativeStructure(1, 5, 0, 1.2));
        Assert.assertEquals( 1.0954451150103321, s.getPartialDerivative(0), 1.0e-16);
        Assert.assertEquals( 0.45643546458763845, s.getPartialDerivative(1), 1.0e-16);
        Assert.assertEquals(-0.19018144357818267, s.getPartialDerivative(2), 1.0e-16);
        Assert.assertEquals( 0.23772680447272834, s.getPartialDerivative(3), 1.0e-16);
        Assert.assertEquals(-0.49526417598485073, s.getPartialDerivative(4), 1.0e-16);
        // The fifth derivative, the largest in magnitude, is allowed 5e-16 instead of 1e-16.
        Assert.assertEquals( 1.4445205132891479, s.getPartialDerivative(5), 5.0e-16);
        
    }


}
