/*
 * Builds a 96×96 encoder–decoder network entirely in its constructor. It first fixes where every
 * tensor sits in one shared block, then creates the input, convolution, pooling and output ops,
 * each after the op that writes its input. The encoder alternates 3×3 convolutions with 2×2 pools
 * (96→48→24→12), and two more convolutions run at 12×12. Three upsampling layers each convolve a
 * concat of the previous decoder result and the matching encoder result to twice its size. A last
 * convolution turns the 12-channel 96×96 concat into 2 channels. Block and parameter offsets are
 * fixed numbers, so resizing one layer means shifting every later offset.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.b_2;

import f.d_2;
import f.e_2;
import f.f_2;
import f.h_2;

import g.a_2;

@Keep
public class Segmentation_BrowBackground_NCHW_2019_1_7 extends a_2 {

    /**
     * 96 matches the width and height of every 96×96 tensor laid out in the constructor, including
     * inputImage.
     */
    public int getInputSizeX() {
        return 96;
    }

    public int getInputSizeY() {
        return 96;
    }

    public int getMaskChannel() {
        return 0;
    }

    public Segmentation_BrowBackground_NCHW_2019_1_7(String prefix) {
        super(prefix);

        // All tensors are views into one shared memory block; concatenations are
        // expressed by placing the parts at channel offsets of a common tensor.
        h_2 layout = nn.m();
        // 331776 = 36 × 96 × 96. The ranges given to e below end by 313344 (outConvOut, 294912 +
        // 18432), and no two overlap except the parts nested in each concat.
        layout.b(331776);
        b_2 memory = layout.a();

        layout = nn.m();
        layout.c(1, 4, 96, 96);
        // After memory, e gets a start and a length; the length always equals the product of the
        // shape given to c, here 4 × 96 × 96 = 36864.
        layout.e(memory, 0, 36864);
        b_2 inputConcat = layout.a();

        layout = nn.m();
        layout.c(1, 3, 96, 96);
        layout.e(memory, 0, 27648);
        // The image's 27648 = 3 × 9216 elements start at 0 as channels 0–2 of inputConcat, and
        // maskChannel follows at 27648 as channel 3, so together they exactly fill its 36864
        // elements.
        layout.d(inputConcat, 0);
        b_2 inputImage = layout.a();

        layout = nn.m();
        layout.c(1, 1, 96, 96);
        layout.e(memory, 27648, 9216);
        layout.d(inputConcat, 3);
        b_2 maskChannel = layout.a();

        layout = nn.m();
        layout.c(1, 8, 48, 48);
        layout.e(memory, 147456, 18432);
        b_2 pool0Out = layout.a();

        layout = nn.m();
        layout.c(1, 12, 24, 24);
        layout.e(memory, 211968, 6912);
        b_2 pool1Out = layout.a();

        layout = nn.m();
        layout.c(1, 32, 24, 24);
        layout.e(memory, 218880, 18432);
        b_2 conv20Out = layout.a();

        layout = nn.m();
        layout.c(1, 64, 12, 12);
        layout.e(memory, 271872, 9216);
        b_2 midConv0Out = layout.a();

        layout = nn.m();
        layout.c(1, 64, 12, 12);
        layout.e(memory, 281088, 9216);
        b_2 midConv1Out = layout.a();

        layout = nn.m();
        layout.c(1, 32, 12, 12);
        layout.e(memory, 290304, 4608);
        b_2 decoderConv20Out = layout.a();

        layout = nn.m();
        layout.c(1, 64, 12, 12);
        layout.e(memory, 262656, 9216);
        // concat2 is decoderConv21Out in channels 0–31 plus pool2Out in channels 32–63 (262656 +
        // 4608 = 267264), so pool2's result feeds midConv0 directly and upsampling2 through
        // concat2.
        b_2 concat2 = layout.a();

        layout = nn.m();
        layout.c(1, 32, 12, 12);
        layout.e(memory, 262656, 4608);
        layout.d(concat2, 0);
        b_2 decoderConv21Out = layout.a();

        layout = nn.m();
        layout.c(1, 32, 12, 12);
        layout.e(memory, 267264, 4608);
        layout.d(concat2, 32);
        b_2 pool2Out = layout.a();

        layout = nn.m();
        // concat1's 44 channels are the 12 of upsampling2Out followed by the 32 of conv21Out,
        // which starts at 237312 + 12 × 576 = 244224.
        layout.c(1, 44, 24, 24);
        layout.e(memory, 237312, 25344);
        b_2 concat1 = layout.a();

        layout = nn.m();
        layout.c(1, 12, 24, 24);
        layout.e(memory, 237312, 6912);
        layout.d(concat1, 0);
        b_2 upsampling2Out = layout.a();

        layout = nn.m();
        layout.c(1, 32, 24, 24);
        layout.e(memory, 244224, 18432);
        layout.d(concat1, 12);
        b_2 conv21Out = layout.a();

        layout = nn.m();
        // concat0's 20 channels are the 8 of upsampling1Out and the 12 of conv10Out, which starts
        // at 165888 + 8 × 2304 = 184320.
        layout.c(1, 20, 48, 48);
        layout.e(memory, 165888, 46080);
        b_2 concat0 = layout.a();

        layout = nn.m();
        layout.c(1, 8, 48, 48);
        layout.e(memory, 165888, 18432);
        layout.d(concat0, 0);
        b_2 upsampling1Out = layout.a();

        layout = nn.m();
        layout.c(1, 12, 48, 48);
        layout.e(memory, 184320, 27648);
        layout.d(concat0, 8);
        b_2 conv10Out = layout.a();

        layout = nn.m();
        // concatFull's 12 channels are the 4 of upsampling0Out and the 8 of conv00Out, so
        // encoderConv00's result is read both by pool0 and, through this concat, by
        // outConvolution.
        layout.c(1, 12, 96, 96);
        layout.e(memory, 36864, 110592);
        b_2 concatFull = layout.a();

        layout = nn.m();
        layout.c(1, 4, 96, 96);
        layout.e(memory, 36864, 36864);
        layout.d(concatFull, 0);
        b_2 upsampling0Out = layout.a();

        layout = nn.m();
        layout.c(1, 8, 96, 96);
        layout.e(memory, 73728, 73728);
        layout.d(concatFull, 4);
        b_2 conv00Out = layout.a();

        layout = nn.m();
        layout.c(1, 2, 96, 96);
        layout.e(memory, 294912, 18432);
        b_2 outConvOut = layout.a();

        d_2 input = nn.j();
        // Only inputImage is handed to the input op; maskChannel, the fourth channel of
        // inputConcat, is instead the tensor passed to the output op at the end.
        input.b(inputImage);
        input.c("operation_Brow__input.float32");
        input.d();

        f.b_2 encoderConv00 = nn.h();
        encoderConv00.d(inputConcat);
        encoderConv00.h(conv00Out);
        encoderConv00.j(3, 3);
        // With a 3×3 kernel and c(1,1,1,1), conv00Out keeps inputConcat's 96×96 size; every
        // convolution here uses the same kernel, c and k values.
        encoderConv00.c(1, 1, 1, 1);
        encoderConv00.k(1, 1);
        encoderConv00.a(1);
        // l and g read as offset and count into one packed parameter sequence: 288 = 4 input × 8
        // output channels × 3 × 3, then 8 values at 288, one per output channel. Each later layer
        // starts where the previous ended, e.g. 296 = 288 + 8 and 1160 = 296 + 864.
        encoderConv00.l(0, 288);
        encoderConv00.g(288, 8);
        encoderConv00.e("operation_Brow__encoder_conv_0_0_M_M.float32");
        encoderConv00.f();

        e_2 pool0 = nn.k();
        pool0.d(conv00Out);
        pool0.h(pool0Out);
        // pool0Out is 48×48, half of conv00Out, matching the 2×2 values passed to b and g; pool1
        // and pool2 halve 48→24 and 24→12 the same way.
        pool0.b(2, 2);
        pool0.c(0, 0, 0, 0);
        pool0.g(2, 2);
        pool0.e("operation_Brow__pool_0.float32");
        pool0.f();

        f.b_2 encoderConv10 = nn.h();
        encoderConv10.d(pool0Out);
        encoderConv10.h(conv10Out);
        encoderConv10.j(3, 3);
        encoderConv10.c(1, 1, 1, 1);
        encoderConv10.k(1, 1);
        encoderConv10.a(1);
        encoderConv10.l(296, 864);
        encoderConv10.g(1160, 12);
        encoderConv10.e("operation_Brow__encoder_conv_1_0_M_M.float32");
        encoderConv10.f();

        e_2 pool1 = nn.k();
        pool1.d(conv10Out);
        pool1.h(pool1Out);
        pool1.b(2, 2);
        pool1.c(0, 0, 0, 0);
        pool1.g(2, 2);
        pool1.e("operation_Brow__pool_1.float32");
        pool1.f();

        f.b_2 encoderConv20 = nn.h();
        encoderConv20.d(pool1Out);
        encoderConv20.h(conv20Out);
        encoderConv20.j(3, 3);
        encoderConv20.c(1, 1, 1, 1);
        encoderConv20.k(1, 1);
        encoderConv20.a(1);
        encoderConv20.l(1172, 3456);
        encoderConv20.g(4628, 32);
        encoderConv20.e("operation_Brow__encoder_conv_2_0_M_M.float32");
        encoderConv20.f();

        f.b_2 encoderConv21 = nn.h();
        encoderConv21.d(conv20Out);
        encoderConv21.h(conv21Out);
        encoderConv21.j(3, 3);
        encoderConv21.c(1, 1, 1, 1);
        encoderConv21.k(1, 1);
        encoderConv21.a(1);
        encoderConv21.l(4660, 9216);
        encoderConv21.g(13876, 32);
        encoderConv21.e("operation_Brow__encoder_conv_2_1_M_M.float32");
        encoderConv21.f();

        e_2 pool2 = nn.k();
        pool2.d(conv21Out);
        pool2.h(pool2Out);
        pool2.b(2, 2);
        pool2.c(0, 0, 0, 0);
        pool2.g(2, 2);
        pool2.e("operation_Brow__pool_2.float32");
        pool2.f();

        f.b_2 midConv0 = nn.h();
        midConv0.d(pool2Out);
        midConv0.h(midConv0Out);
        midConv0.j(3, 3);
        midConv0.c(1, 1, 1, 1);
        midConv0.k(1, 1);
        midConv0.a(1);
        midConv0.l(13908, 18432);
        midConv0.g(32340, 64);
        midConv0.e("operation_Brow__mid_conv_0_M_M.float32");
        midConv0.f();

        f.b_2 midConv1 = nn.h();
        midConv1.d(midConv0Out);
        midConv1.h(midConv1Out);
        midConv1.j(3, 3);
        midConv1.c(1, 1, 1, 1);
        midConv1.k(1, 1);
        midConv1.a(1);
        midConv1.l(32404, 36864);
        midConv1.g(69268, 64);
        midConv1.e("operation_Brow__mid_conv_1_M_M.float32");
        midConv1.f();

        f.b_2 decoderConv20 = nn.h();
        decoderConv20.d(midConv1Out);
        decoderConv20.h(decoderConv20Out);
        decoderConv20.j(3, 3);
        decoderConv20.c(1, 1, 1, 1);
        decoderConv20.k(1, 1);
        decoderConv20.a(1);
        decoderConv20.l(69332, 18432);
        decoderConv20.g(87764, 32);
        decoderConv20.e("operation_Brow__decoder_conv_2_0_M_M.float32");
        decoderConv20.f();

        f.b_2 decoderConv21 = nn.h();
        // decoderConv21 fills the first half of concat2, whose second half pool2 has already
        // written, so upsampling2 below reads both.
        decoderConv21.d(decoderConv20Out);
        decoderConv21.h(decoderConv21Out);
        decoderConv21.j(3, 3);
        decoderConv21.c(1, 1, 1, 1);
        decoderConv21.k(1, 1);
        decoderConv21.a(1);
        decoderConv21.l(87796, 9216);
        decoderConv21.g(97012, 32);
        decoderConv21.e("operation_Brow__decoder_conv_2_1_M_M.float32");
        decoderConv21.f();

        f.b_2 upsampling2 = nn.h();
        upsampling2.d(concat2);
        upsampling2.h(upsampling2Out);
        upsampling2.j(3, 3);
        upsampling2.c(1, 1, 1, 1);
        upsampling2.k(1, 1);
        // i(2,2) appears only on the three upsampling layers, each of whose output is twice its
        // input's width and height, here 12×12 concat2 to 24×24 upsampling2Out.
        upsampling2.i(2, 2);
        upsampling2.a(1);
        // 6912 = 64 concat2 channels × 12 output channels × 9.
        upsampling2.l(97044, 6912);
        upsampling2.g(103956, 12);
        upsampling2.e("operation_Brow__upsampling_2_M.float32");
        upsampling2.f();

        f.b_2 upsampling1 = nn.h();
        upsampling1.d(concat1);
        upsampling1.h(upsampling1Out);
        upsampling1.j(3, 3);
        upsampling1.c(1, 1, 1, 1);
        upsampling1.k(1, 1);
        upsampling1.i(2, 2);
        upsampling1.a(1);
        upsampling1.l(103968, 3168);
        upsampling1.g(107136, 8);
        upsampling1.e("operation_Brow__upsampling_1_M.float32");
        upsampling1.f();

        f.b_2 upsampling0 = nn.h();
        upsampling0.d(concat0);
        upsampling0.h(upsampling0Out);
        upsampling0.j(3, 3);
        upsampling0.c(1, 1, 1, 1);
        upsampling0.k(1, 1);
        upsampling0.i(2, 2);
        upsampling0.a(1);
        upsampling0.l(107144, 720);
        upsampling0.g(107864, 4);
        upsampling0.e("operation_Brow__upsampling_0_M.float32");
        upsampling0.f();

        f.b_2 outConvolution = nn.h();
        outConvolution.d(concatFull);
        outConvolution.h(outConvOut);
        outConvolution.j(3, 3);
        outConvolution.c(1, 1, 1, 1);
        outConvolution.k(1, 1);
        // Unlike every other convolution this one gets no a(1) call; its 216 = 12 × 2 × 9 values
        // and the 2 at 108084 are the last parameter ranges used here.
        outConvolution.l(107868, 216);
        outConvolution.g(108084, 2);
        outConvolution.e("operation_Brow__out_convolution.float32");
        outConvolution.f();

        f_2 output = nn.l();
        output.b(outConvOut);
        // maskChannel is also channel 3 of inputConcat, which encoderConv00 reads, so the output
        // op and the first convolution refer to the same 9216 elements.
        output.c(maskChannel, 1);
        output.d("operation_Brow__output.float32");
        output.e();
    }
}
